// Stands in for material3's SnackbarVisualsImpl (internal) as the decompiled SnackbarHostState copy
// RequestGate names it: the message's type, text, action label and dismiss flag.
package app.ui.widgets

class RequestParams(val type: Int, val domain: String, val vaultId: String?, val permanent: Boolean)
