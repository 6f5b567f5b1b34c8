// Stands in for material3's SnackbarDataImpl (internal): the shown request and the continuation its
// answer resumes.
package app.ui.widgets

import kotlinx.coroutines.CancellableContinuation

class PendingRequest(val request: RequestParams, val continuation: CancellableContinuation<Boolean>)
