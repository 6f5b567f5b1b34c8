package app.otp

import app.audit.QrPayloadParser

// Checks what was entered as a TOTP secret: an otpauth:// URI or a Base32 secret.
object TotpSecrets {
    @JvmStatic
    fun parse(value: String): Any =
        if (value.trim().startsWith("otpauth://", ignoreCase = true)) QrPayloadParser.parseOtpUri(value.trim()) else QrPayloadParser.normalizeBase32Secret(value)
}
