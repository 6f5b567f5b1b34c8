package app.vault

import app.vault2.MnemonicCheck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine verifyPhrase launches: checks a recovery phrase and hands the result to onResult. */
class PhraseCheckJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onResult: Function1<*, *>,
    private val viewModel: VaultViewModel,
    private val phrase: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        MnemonicValidationCoroutine(onResult as (MnemonicCheck?) -> Unit, viewModel, phrase).run()
    }
}

/**
 * Delivers a phrase check on the main thread. A failed check (the native call or its JSON) shows
 * the generic error and hands null on, so the caller always hears back.
 */
internal class MnemonicResultWorker(
    private val result: Result<MnemonicCheck>,
    private val callback: (MnemonicCheck?) -> Unit,
    private val viewModel: VaultViewModel,
) {
    operator fun invoke() {
        if (result.isFailure) {
            viewModel.setErrorMessage(viewModel.getGenericErrorText())
        }
        callback(result.getOrNull())
    }
}
