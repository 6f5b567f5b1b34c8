// Stands in for androidx.compose.ui.input.pointer.NodeParent (internal to Compose) under a humanized name:
// children = the hit nodes below it (size, content, add as in the real MutableVector), buildCache and
// cleanUpHits pass down to them. Only the decompiled hit-path tracker in AppStateHolder uses it; the app
// runs the real Compose, which tracks its own hit paths.
package app.support

import app.input.HitNode
import app.layout.LayoutRoot
import app.pointer.PointerEvent

open class NodeParent(val kind: Int) {
    val children = Children()

    open fun buildCache(changes: Any?, root: LayoutRoot, event: PointerEvent, isInBounds: Boolean): Boolean {
        var changed = false
        for (index in 0 until children.size) {
            changed = (children.content[index] as HitNode).buildCache(changes, root, event, isInBounds) || changed
        }
        return changed
    }

    open fun cleanUpHits(event: PointerEvent) {
        for (index in children.size - 1 downTo 0) {
            val child = children.content[index] as HitNode
            if (child.pointerIds.isEmpty()) {
                children.removeAt(index)
            } else {
                child.cleanUpHits(event)
            }
        }
    }

    class Children {
        var content: Array<Any?> = arrayOfNulls(16)
        var size = 0

        fun add(element: Any?) {
            if (size == content.size) {
                content = content.copyOf(size * 2)
            }
            content[size++] = element
        }

        fun removeAt(index: Int) {
            System.arraycopy(content, index + 1, content, index, size - index - 1)
            content[--size] = null
        }
    }
}
