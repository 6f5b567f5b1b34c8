package app.passkey

/** A login to save, with the app package and web domain it was entered for. */
data class CredentialKey(
    @JvmField val packageName: String,
    @JvmField val domain: String,
    @JvmField val username: String,
    @JvmField val password: String
)
