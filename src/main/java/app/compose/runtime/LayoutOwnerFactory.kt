// compose-ui's Owner is internal (its AndroidView node factory casts the view to it).
@file:Suppress("INVISIBLE_REFERENCE")

package app.compose.runtime

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import app.ui.widgets.OwnerHost

/**
 * Creates the host for a layout slot on the owner behind [view] and returns its layout node.
 */
internal class LayoutOwnerFactory(
    private val context: Context,
    private val ownerFactory: Any,
    private val state: Any,
    private val stateRecord: Any,
    private val param: Int,
    private val view: View
) : () -> Any {

    override fun invoke(): Any {
        // Throws ClassCastException if view does not implement Owner. The cast runs on every call,
        // and each call builds a new OwnerHost.
        val owner = view as Owner
        return OwnerHost(context, ownerFactory, state, stateRecord, param, owner).layoutNode
    }
}
