// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry under its R8 name: the real
// interface itself (the registry read from LocalSaveableStateRegistry is the real one).
package X

typealias k_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
