package app.vault

import app.vault2.ByteArrayUtils
import app.vault2.MnemonicCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import xyz.draretix.peldario.core.NativeCore

internal class MnemonicValidationCoroutine(
    private val callback: Function1<MnemonicCheck?, Unit>,
    private val vault: VaultViewModel,
    private val mnemonic: String,
) {
    suspend fun run() {
        // Any failure, whether in the native call or from a missing JSON key, becomes a failed
        // Result that is passed on instead of thrown.
        val validatedResult = runCatching {
            val backupIdClear = mnemonic.toByteArray(Charsets.UTF_8)
            try {
                // The bytes are a UTF-8 copy of the mnemonic, so wiping them leaves the String
                // itself intact.
                NativeCore.nativeValidateMnemonic(backupIdClear).let { validationJson ->
                    val attr = JSONObject(validationJson)
                    val type = attr.getBoolean("valid")
                    val vaultJson = attr.getInt("word_count")
                    val backupIdClearCopy = attr.getString("language")
                    val histDate = attr.getString("message")
                    MnemonicCheck(vaultJson, backupIdClearCopy, histDate, type)
                }
            } finally {
                // The mnemonic bytes never outlive the native check.
                ByteArrayUtils.wipe(backupIdClear)
            }
        }
        // The result worker runs on the main thread and receives the Result whether it succeeded
        // or failed.
        // VaultRefreshTask takes its JVM value: the check, or a Result.Failure.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, VaultRefreshTask(validatedResult.getOrElse { S2.a.I(it) }, callback, vault, null) as suspend CoroutineScope.() -> Unit)
    }
}
