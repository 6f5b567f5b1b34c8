// Stands in for androidx.compose.ui.node.PointerInputModifierNode under a humanized name (the nodes the
// decompiled hit-path tracker in AppStateHolder records hits for).
package app.modifier

interface InputNode
