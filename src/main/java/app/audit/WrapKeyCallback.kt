package app.audit

import android.util.Base64
import javax.crypto.Cipher

/**
 * Enabling quick unlock. Built with the vault id second it gets the cipher the prompt unlocked and
 * stores the data key wrapped by it (as "q2:<vault>:<iv>:<wrapped key>"); built with the gate
 * second it gets the prompt's error and turns quick unlock off. The data key is wiped either way
 * and the callback gets the result boxed as B2.k_2.
 */
class WrapKeyCallback private constructor(
    private val dataKey: ByteArray,
    private val vaultId: String,
    private val gate: BiometricGate,
    private val callback: (Any?) -> Any?,
    private val success: Boolean,
) : (Any?) -> Unit {
    constructor(dataKey: ByteArray, vaultId: String, gate: BiometricGate, callback: (Any?) -> Any?) : this(dataKey, vaultId, gate, callback, true)

    constructor(dataKey: ByteArray, gate: BiometricGate, vaultId: String, callback: (Any?) -> Any?) : this(dataKey, vaultId, gate, callback, false)

    override fun invoke(value: Any?) {
        if (!success) {
            dataKey.fill(0)
            gate.disableQuickUnlock(vaultId)
            callback(B2.k_2(S2.a.I(value as? Throwable ?: IllegalStateException("Biometric prompt failed"))))
            return
        }
        try {
            val cipher = value as Cipher
            val wrapped = cipher.doFinal(dataKey)
            val stored = listOf("q2", vaultId, Base64.encodeToString(cipher.iv, Base64.NO_WRAP), Base64.encodeToString(wrapped, Base64.NO_WRAP)).joinToString(":")
            wrapped.fill(0)
            check(gate.prefs.edit().putString(BiometricGate.wrappedKeyPrefKey(vaultId), stored).commit())
            callback(B2.k_2(Unit))
        } catch (failure: Exception) {
            gate.disableQuickUnlock(vaultId)
            callback(B2.k_2(S2.a.I(failure)))
        } finally {
            dataKey.fill(0)
        }
    }
}
