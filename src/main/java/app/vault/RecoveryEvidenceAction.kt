/*
 * Stores a recovery evidence record and announces it. DeleteItemCoroutine runs with the evidence
 * on IO. Only after it returns does the view model get the evidence, a recovery event carrying
 * detail, and the saved message. A thrown failure skips all three.
 */
package app.vault

import app.vault.ui.Translations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vault2.RecoveryEvidence

class RecoveryEvidenceAction(viewModel: VaultViewModel, evidence: RecoveryEvidence, detail: String) {
    private val viewModel = viewModel
    private val evidence = evidence
    private val detail = detail

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteItemCoroutine(viewModel, evidence, null)()
        }
        viewModel.setRecoveryEvidence(evidence)
        viewModel.logEvent("recovery_evidence_updated", "", detail, "recovery")
        viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "recovery_evidence_saved"))
    }
}
