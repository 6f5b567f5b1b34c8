package app.vault

import app.vault2.ByteArrayUtils
import xyz.draretix.peldario.core.NativeCore

// Opens the stored vault file with a data key released by the device credential; returns the
// native summary JSON. The file bytes are wiped after the native call.
internal class UnlockWorker(private val vault: VaultViewModel, private val dataKey: ByteArray) {
    operator fun invoke(): String = openWithDek(vault, dataKey)
}

// The same step for a data key released by the hardware security key.
internal class HardwareKeyUnlockWorker(private val vault: VaultViewModel, private val dataKey: ByteArray) {
    operator fun invoke(): String = openWithDek(vault, dataKey)
}

private fun openWithDek(vault: VaultViewModel, dataKey: ByteArray): String {
    val vaultFile = vault.vaultRepository.readVaultFile()
    try {
        return NativeCore.nativeOpenWithDek(dataKey, vaultFile)
    } finally {
        ByteArrayUtils.wipe(vaultFile)
    }
}
