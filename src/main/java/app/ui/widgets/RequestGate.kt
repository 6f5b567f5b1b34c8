/*
 * Publishes one pending request at a time as observable state and suspends each caller until the
 * request's continuation is resumed elsewhere. The mutex queues concurrent callers.
 */
package app.ui.widgets

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestGate {
    val mutex = Mutex()
    val requestState = mutableStateOf<PendingRequest?>(null)

    suspend fun requestAsync(domain: String, vaultId: String? = null, permanent: Boolean = false): Boolean {
        // Type 1 is used for a domain-only request and type 3 when a vault id is given.
        val type = if (vaultId == null) 1 else 3
        return runRequest(RequestParams(type, domain, vaultId, permanent))
    }

    // Publishes one request at a time and suspends until it is answered.
    suspend fun runRequest(request: RequestParams): Boolean {
        return mutex.withLock {
            try {
                suspendCancellableCoroutine { cont ->
                    requestState.value = PendingRequest(request, cont)
                }
            } finally {
                // This runs on resume and on cancellation, so no request stays published without a
                // waiting caller.
                requestState.value = null
            }
        }
    }
}
