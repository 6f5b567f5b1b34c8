// Stands in for Compose's AndroidComposeView (internal) as its decompiled key and focus handling
// sees it: the view itself, its focus owner, the focused area and its text input service. The app
// runs the real Compose, whose own view does this work.
package app.peldario.actions

import android.content.Context
import android.view.View
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.geometry.Rect

open class FocusOwnerHolder(context: Context) : View(context) {
    @JvmField val focusOwner = b_2()

    // The plain focus owner keeps no focused area.
    @JvmField val textInputService: Any? = null

    fun fetchFocusRect(): Rect? = null

    companion object {
        // onRequestFocusForOwner: the direction and the previously focused area only steer the
        // view's own search.
        @JvmStatic
        fun requestOwnerFocus(owner: FocusOwnerHolder, direction: focus.FocusDirection, rect: Rect?): Boolean = owner.requestFocus()
    }
}
