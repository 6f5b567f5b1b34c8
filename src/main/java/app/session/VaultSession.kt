package app.session

import app.vault2.VaultSummary
import vault.kdbx.KdbxSupport

/** The open vault as the native core describes it, read from its summary JSON. */
object VaultSession {
    @JvmStatic
    fun from(summaryJson: String): VaultSummary = KdbxSupport.parseVaultJson(summaryJson)
}
