// Stands in for androidx.compose.ui.input.pointer.Node (a hit-path node, internal to Compose) under a
// humanized name: the input node it stands for, whether the pointer is in it, the pointer ids that hit it,
// prune and the two dispatch passes, over the plain NodeParent tree of the decompiled hit-path tracker in
// AppStateHolder. The plain InputNode has no handler, so a pass reports whether any node below consumed it.
package app.input

import androidx.collection.MutableLongList
import app.modifier.InputNode
import app.pointer.PointerEvent
import app.support.NodeParent

class HitNode(val inputNode: InputNode) : NodeParent(0) {
    var isIn = true
    val pointerIds = MutableLongList()

    /** Drops the pointer id from the nodes that its current hits no longer include. */
    fun prune(id: Long, hits: Any?) {
        val kept = when (hits) {
            is androidx.collection.ObjectList<*> -> hits.any { it === this }
            is Iterable<*> -> hits.contains(this)
            else -> true
        }
        if (!kept) {
            pointerIds.remove(id)
        }
        for (index in 0 until children.size) {
            (children.content[index] as HitNode).prune(id, hits)
        }
    }

    fun dispatchMainEventPass(event: PointerEvent, isInBounds: Boolean): Boolean {
        var hit = false
        for (index in 0 until children.size) {
            hit = (children.content[index] as HitNode).dispatchMainEventPass(event, isInBounds) || hit
        }
        return hit
    }

    fun dispatchFinalEventPass(event: PointerEvent): Boolean {
        var hit = false
        for (index in 0 until children.size) {
            hit = (children.content[index] as HitNode).dispatchFinalEventPass(event) || hit
        }
        return hit
    }

    override fun buildCache(changes: Any?, root: app.layout.LayoutRoot, event: PointerEvent, isInBounds: Boolean): Boolean =
        pointerIds.isNotEmpty() && super.buildCache(changes, root, event, isInBounds) || pointerIds.isNotEmpty()
}
