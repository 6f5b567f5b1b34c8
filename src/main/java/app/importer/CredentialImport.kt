package app.importer

import java.net.URI
import java.security.MessageDigest
import java.util.Locale

/**
 * The credential fingerprint of the merged ImportHelpers file (which is mostly Compose text
 * internals and cannot be built yet), for the callers that only need it.
 */
object CredentialImport {
    /** SHA-256 hex of host, trimmed lowercase username and password, NUL separated. */
    @JvmStatic
    fun fingerprintCredential(url: String, username: String, password: String): String {
        val bytes = listOf(extractHost(url), username.trim().lowercase(Locale.ROOT), password)
            .joinToString("\u0000").toByteArray(Charsets.UTF_8)
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        } finally {
            bytes.fill(0)
        }
    }

    /** Lowercase host without "www."; "" when the URL does not parse. */
    @JvmStatic
    fun extractHost(url: String): String = runCatching {
        val host = URI(if (!url.contains("://")) "https://$url" else url).host
        (host ?: "").lowercase(Locale.ROOT).removePrefix("www.")
    }.getOrDefault("")
}
