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
