// Stands in for compose-ui's internal ViewFactoryHolder under its humanized name, as AndroidView's
// node factory (LayoutOwnerFactory) builds it: hands on to the real holder and its layout node.
// Both are internal to compose-ui, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.widgets

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class OwnerHost(context: Context, factory: Any, parentContext: Any?, stateRegistry: Any?, compositeKeyHash: Int, owner: Owner) {
    @Suppress("UNCHECKED_CAST")
    val layoutNode: Any = ViewFactoryHolder(context, factory as (Context) -> View, parentContext as CompositionContext?,
        stateRegistry as SaveableStateRegistry?, compositeKeyHash, owner).layoutNode
}
