package app.biometric

// A biometric prompt that ended without success (kind 1: quick unlock, 2: the additional
// confirmation): the wrapped value and its IV are wiped and the callback gets the failure.
class BiometricErrorCallback(
    private val wrapped: ByteArray,
    private val iv: ByteArray,
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        wrapped.fill(0)
        iv.fill(0)
        callback(B2.k_2(S2.a.I(error)))
    }
}
