// Stands in for Compose's AndroidComposeView (internal) where it asks the owner view for focus
// (onRequestFocusForOwner); the direction and the previously focused area only steer the view's search.
package app.peldario.actions

import android.view.View
import androidx.compose.ui.geometry.Rect
import focus.FocusDirection

class FocusOwnerHolder(@JvmField val rootView: View) {
    companion object {
        @JvmStatic
        fun requestOwnerFocus(owner: FocusOwnerHolder, direction: FocusDirection, rect: Rect?): Boolean = owner.rootView.requestFocus()
    }
}
