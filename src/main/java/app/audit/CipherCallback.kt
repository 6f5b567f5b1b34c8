package app.audit

import javax.crypto.Cipher

/**
 * What a passed biometric prompt does with the cipher it unlocked. Built with the callback first
 * it opens quick unlock: the wrapped data key is unwrapped and handed on. Built with the wrapped
 * value first it checks the additional confirmation: the value must decrypt to gateSeed.
 * The callback gets the result boxed as B2.k_2 (as ActivityActions and ShowDialogAction read it); a failure also turns the factor off.
 */
class CipherCallback private constructor(
    private val callback: (Any?) -> Any?,
    private val wrapped: ByteArray,
    private val gate: BiometricGate,
    private val vaultId: String,
    private val iv: ByteArray,
    private val guard: Boolean,
) : (Cipher) -> Unit {
    constructor(callback: (Any?) -> Any?, wrappedKey: ByteArray, gate: BiometricGate, vaultId: String, iv: ByteArray) :
        this(callback, wrappedKey, gate, vaultId, iv, false)

    constructor(wrappedSeed: ByteArray, callback: (Any?) -> Any?, gate: BiometricGate, vaultId: String, iv: ByteArray) :
        this(callback, wrappedSeed, gate, vaultId, iv, true)

    override fun invoke(cipher: Cipher) {
        val result = runCatching { cipher.doFinal(wrapped) }
        wrapped.fill(0)
        iv.fill(0)
        val plain = result.getOrElse { failure ->
            if (guard) gate.disableGuard(vaultId) else gate.disableQuickUnlock(vaultId)
            callback(B2.k_2(S2.a.I(failure)))
            return
        }
        if (!guard) {
            callback(B2.k_2(plain))
        } else {
            val matches = plain.contentEquals(BiometricGate.gateSeed)
            plain.fill(0)
            if (matches) {
                callback(B2.k_2(Unit))
            } else {
                gate.disableGuard(vaultId)
                callback(B2.k_2(S2.a.I(IllegalStateException("Biometric confirmation does not match this vault"))))
            }
        }
    }
}
