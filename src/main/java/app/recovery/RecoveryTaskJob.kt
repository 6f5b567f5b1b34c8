/*
 * Runs one of three recovery or guardian tasks, chosen by mode, and reads first and second as
 * different types in each branch. Mode 0 loads a request through a CacheLoader backend. Mode 1,
 * which the secondary constructor selects, saves refreshed recovery evidence and marks the
 * rehearsal as running. Any other mode deletes a guardian profile by vault id and refreshes
 * view-model state. Each branch casts its arguments, so a mode paired with the wrong argument
 * types fails with a ClassCastException.
 */
package app.recovery

import app.vault.VaultViewModel
import app.vault.ui.Translations
import app.vault2.Milestone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoveryTaskJob(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * Places the view model in second, which is where mode 1 casts it from.
     */
    constructor(viewModel: VaultViewModel) : this(1, null, viewModel)

    suspend fun run(): Any {
        when (mode) {
            0 -> {
                val store = first as CacheLoader
                val evidence = second as RecoveryRequest
                return store.backend.load(evidence)
            }

            1 -> {
                val viewModel = second as VaultViewModel
                val now = VaultViewModel.currentTimeSeconds()
                // The same current time is passed in both middle timestamp positions.
                val updated = app.vault2.RecoveryEvidence.copy(viewModel.getRecoveryEvidence(), 0L, now, now, 0L, 9)

                // The save runs on the IO dispatcher, and in-memory state changes only after it
                // returns, so a thrown save leaves the view model untouched.
                withContext(Dispatchers.IO) {
                    viewModel.entryRepository.saveRecoveryEvidence(updated)
                }

                viewModel.setRecoveryEvidence(updated)
                viewModel.rehearsalRunningState.value = true
                VaultViewModel.logEventDefault(
                    viewModel,
                    "recovery_evidence_updated",
                    "recovery_key_separate",
                    "recovery",
                    2,
                )
                VaultViewModel.maybePromptSupport(viewModel, Milestone.RecoveryTestCompleted)
                return Unit
            }

            else -> {
                // Here first holds the view model and second the vault id, the reverse of mode 1.
                val viewModel = first as VaultViewModel
                val vaultId = second as String

                withContext(Dispatchers.IO) {
                    app.vault.RemoveEntryById(null, viewModel, vaultId).r(Unit)
                }

                // Guardian profiles are re-read from the repository after removal so that the view
                // model reflects the deletion.
                viewModel.setGuardianProfiles(viewModel.entryRepository.readAssurance().guardianProfiles)
                // The selection is cleared only when the deleted id was the selected one.
                if (viewModel.selectedVaultIdState.value == vaultId) {
                    viewModel.setSelectedVaultId(null)
                }
                VaultViewModel.logEventDefault(
                    viewModel,
                    "guardian_profile_deleted",
                    null,
                    "guardian",
                    6,
                )
                viewModel.setSupportMessage(
                    Translations.translate(viewModel.getLanguage(), "guardian_profile_deleted")
                )
                return Unit
            }
        }
    }
}
