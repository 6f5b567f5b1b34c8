/*
 * Runs the blocking SecurityStatusLoader on the IO dispatcher, then stores its report in the
 * target state on the caller's context.
 */
package app.vault.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.audit.DeviceSecurityReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityStatusRefresher(
    private val target: MutableState<DeviceSecurityReport?>,
    private val context: Context
) {
    suspend operator fun invoke() {
        val report = withContext(Dispatchers.IO) { SecurityStatusLoader(context)() }
        target.value = report
    }
}
