package app.vault.ui

import androidx.compose.runtime.MutableState
import app.audit.InspectionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDeviceInfoJob(
    private val target: MutableState<InspectionResult?>,
    private val chars: CharArray,
    private val inputState: MutableState<String>
) {
    suspend operator fun invoke() {
        // Runs WorkspaceDecryptLambda on IO and publishes its result from the caller's context.
        val result = withContext(Dispatchers.IO) {
            WorkspaceDecryptLambda(chars, inputState)()
        }
        target.value = result
    }
}
