// Stands in for androidx.compose.ui.node.LayoutNode (the root a HitPathTracker dispatches under) under a
// humanized name, for the decompiled copy of the hit-path tracker in AppStateHolder; the app runs the real
// Compose, which tracks its own hit paths, so this is a plain type.
package app.layout

open class LayoutRoot
