/*
 * Handles one-argument callbacks for a FocusOwnerHolder, and kind picks the behaviour. Kind 0 maps
 * a key event to a focus direction and first tries to move focus inside the owner's focusOwner.
 * For Tab and Shift+Tab it then searches the Android view tree outside the owner with FocusFinder,
 * and after that tries the focusOwner again. Kind 1 runs a callback on the owner view's handler
 * thread. Any other kind builds a DecodedTransaction from the owner, its textInputService and a
 * CoroutineScope.
 */
package app.peldario.actions

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.b_2
import events.ActionButtons
import focus.FocusDirection
import focus.FocusInterop
import graphics.RectUtils
import vault.kdbx.KdbxSupport
import vault.kdbx.KeyCodes
import vault.kdbx.KeyEventWrapper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class KeyFocusHandler(val owner: FocusOwnerHolder, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val arg = p1
        when (kind) {
            0 -> {
                val event = (arg as KeyEventWrapper).event
                val owner = owner
                val key = KdbxSupport.getKey(event)
                // Tab gives 1, or 2 with Shift. Right gives 4 and left 3. Up or Page Up gives 5,
                // and down or Page Down gives 6. Centre, Enter or numpad Enter give 7, and Back or
                // Escape give 8. Any other key gives null.
                val direction = when {
                    KeyCodes.matches(key, KeyCodes.TAB) -> {
                        if (event.isShiftPressed) FocusDirection(2) else FocusDirection(1)
                    }
                    KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT) -> FocusDirection(4)
                    KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT) -> FocusDirection(3)
                    KeyCodes.matches(key, KeyCodes.DIRECTION_UP) || KeyCodes.matches(key, KeyCodes.PAGE_UP) -> FocusDirection(5)
                    KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(key, KeyCodes.PAGE_DOWN) -> FocusDirection(6)
                    KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) -> FocusDirection(7)
                    KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE) -> FocusDirection(8)
                    else -> null
                }
                // Only events whose type matches 2 are handled. An unmapped key, or any other
                // event type, returns false.
                if (direction != null && ActionButtons.sameType(KdbxSupport.getKeyEventType(event), 2)) {
                    val focusedRect = owner.fetchFocusRect()
                    // A true or null result counts as handled. False falls through to the
                    // fallbacks below.
                    val moved = (owner.focusOwner as b_2).c(direction.a, focusedRect, FocusSearchCallback(direction, 1)) ?: true
                    if (moved) return true
                    // Only directions 1 and 2 go on to the view-tree search. The rest return
                    // false.
                    if (!FocusDirection.a(direction.a, 1) && !FocusDirection.a(direction.a, 2)) return false
                    val androidDirection = FocusInterop.toAndroidDirection(direction.a) ?: throw IllegalStateException("Invalid focus direction")
                    // A null focused rectangle throws here, so the search always has an Android
                    // Rect to pass on.
                    val rect = (if (focusedRect != null) RectUtils.toAndroidRect(focusedRect) else null) ?: throw IllegalStateException("Invalid rect")
                    // Searches for the next focusable view outside of this owner, skipping its own descendants.
                    var candidate: View? = owner
                    search@ while (candidate != null) {
                        val finder = FocusFinder.getInstance()
                        val root = owner.rootView as ViewGroup
                        candidate = finder.findNextFocus(root, candidate, androidDirection)
                        if (candidate == null || candidate == owner) {
                            break
                        }
                        // A candidate nested anywhere under the owner is skipped by continuing the
                        // outer loop from that candidate, so the next search starts past it.
                        var parent = candidate.parent
                        while (parent != null) {
                            if (parent === owner) {
                                continue@search
                            }
                            parent = parent.parent
                        }
                        break
                    }
                    if (candidate == owner) candidate = null
                    // If a found view accepts focus, the event is handled. Otherwise the owner's
                    // focusOwner is tried again.
                    if (candidate != null && FocusInterop.requestInteropFocus(candidate, androidDirection, rect)) return true
                    if (!(owner.focusOwner as b_2).a(direction.a, false, false)) return true
                    // This last try passes no rectangle and a callback built with 0. A null result
                    // again counts as true.
                    return (owner.focusOwner as b_2).c(direction.a, null, FocusSearchCallback(direction, 0)) ?: true
                }
                return false
            }
            1 -> {
                val action = arg as Function0<*>
                val handler = (owner as View).handler
                // The action runs inline on the handler's own looper thread and is posted
                // otherwise. If the view has no handler and the calling thread has no looper, both
                // sides are null, so the action also runs inline.
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    (owner as View).handler?.post { action() }
                }
                return Unit
            }
            else -> return DecodedTransaction(owner, owner.textInputService, arg as CoroutineScope)
        }
    }
}
