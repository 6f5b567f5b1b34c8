// Stands in for the boxed androidx.compose.ui.input.key.KeyEvent under a humanized name (event = the platform
// key event it wraps, nativeKeyEvent in the real class).
package vault.kdbx

class KeyEventWrapper(@JvmField val event: android.view.KeyEvent)
