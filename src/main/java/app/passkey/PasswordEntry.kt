package app.passkey

/** A vault login offered to autofill or the credential provider; totp is the current code or "". */
data class PasswordEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val totp: String
)
