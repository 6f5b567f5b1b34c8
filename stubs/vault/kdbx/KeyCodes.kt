// Stands in for androidx.compose.ui.input.key.Key's constants under humanized names (each key's packed value,
// as the decompiled callers compare them; matches = equals-impl0); hands on to the real keys.
package vault.kdbx

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmField val TAB: Long = Key.Tab.keyCode
    @JvmField val DIRECTION_RIGHT: Long = Key.DirectionRight.keyCode
    @JvmField val DIRECTION_LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val DIRECTION_UP: Long = Key.DirectionUp.keyCode
    @JvmField val DIRECTION_DOWN: Long = Key.DirectionDown.keyCode
    @JvmField val DIRECTION_CENTER: Long = Key.DirectionCenter.keyCode
    @JvmField val PAGE_UP: Long = Key.PageUp.keyCode
    @JvmField val PAGE_DOWN: Long = Key.PageDown.keyCode
    @JvmField val ENTER: Long = Key.Enter.keyCode
    @JvmField val NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode
    @JvmField val BACK: Long = Key.Back.keyCode
    @JvmField val ESCAPE: Long = Key.Escape.keyCode

    @JvmStatic
    fun matches(first: Long, second: Long): Boolean = first == second
}
