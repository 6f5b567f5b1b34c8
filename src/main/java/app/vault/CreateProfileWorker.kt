package app.vault

// Creates the vault in the native core (CreateVaultCoroutine's body): returns the summary JSON and
// whether the device password access could be stored for it.
internal class CreateProfileWorker(
    private val vault: VaultViewModel,
    private val password: String,
    private val recoveryKey: String,
) {
    operator fun invoke(): Pair<String, Boolean> {
        val result = CreateVaultCoroutine(null, vault, password, recoveryKey).r(Unit) as B2.h_2
        return Pair(result.E as String, result.F as Boolean)
    }
}
