// Stands in for androidx.compose.runtime.MutableIntState under the name some callers cast to (the
// clipboard timeout and step states are O.f0_2 objects, which implement it).
package O;

public interface ClipboardTimeout extends androidx.compose.runtime.MutableIntState {
}
