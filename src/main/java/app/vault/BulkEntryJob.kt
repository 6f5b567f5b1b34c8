package app.vault

import app.vault2.SecureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The guarded block of runBatchAction: applies change to the stored metadata of every selected
// entry (ids no longer in the vault are skipped), logs the batch code once and reloads the list.
class BulkEntryJob(
    private val viewModel: VaultViewModel,
    private val code: String,
    private val ids: Set<*>,
    private val change: (SecureRecord) -> SecureRecord,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        withContext(Dispatchers.IO) {
            val repository = viewModel.entryRepository
            for (id in ids) {
                val record = repository.findRecord(id as String) ?: continue
                repository.updateEntryMeta(change(record))
            }
        }
        VaultViewModel.logEventDefault(viewModel, code, null, null, 14)
        viewModel.refreshEntries()
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
