package common

import android.content.pm.Signature
import android.util.Base64
import androidx.credentials.provider.CallingAppInfo
import app.credentials.PrivilegedApp
import app.passkey.VerifiedCredentialCaller
import app.passkey.VerifiedPasskeyCaller
import java.net.URI
import java.security.MessageDigest
import java.util.Locale

// Browsers trusted to speak for a web origin: package name and SHA-256 of the release signing
// certificate (lower-case hex, no separators).
private val privilegedApps = listOf(
    PrivilegedApp("com.android.chrome", linkedSetOf("f0fd6c5b410f25cb25c3b53346c8972fae30f8ee7411df910480ad6b2d60db83")),
    PrivilegedApp("org.mozilla.firefox", linkedSetOf("a78b62a5165b4494b2fead9e76a280d22d937fee6251aece599446b2ea319b04")),
)

private fun sha256(signature: Signature): ByteArray = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())

private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

/** The caller's current signers; with key rotation only the newest certificate counts. */
private fun signers(info: CallingAppInfo): List<Signature> {
    val signing = info.signingInfo
    val certs = if (signing.hasMultipleSigners()) signing.apkContentsSigners else signing.signingCertificateHistory?.takeLast(1)?.toTypedArray()
    return certs?.toList().orEmpty()
}

/** True when the caller is a listed browser and every one of its signers is a listed certificate. */
private fun isPrivilegedBrowser(info: CallingAppInfo): Boolean {
    val app = privilegedApps.firstOrNull { it.packageName == info.packageName } ?: return false
    val certs = signers(info)
    return certs.isNotEmpty() && certs.all { app.fingerprints.contains(hex(sha256(it))) }
}

/** The origin a privileged browser reports, without a trailing slash; null for any other caller. */
private fun browserOrigin(info: CallingAppInfo): String? {
    if (!info.isOriginPopulated() || !isPrivilegedBrowser(info)) return null
    return info.origin?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}

private fun httpsHost(origin: String): String? = try {
    val uri = URI(origin)
    if (uri.scheme.equals("https", ignoreCase = true)) uri.host?.lowercase(Locale.ROOT) else null
} catch (e: Exception) {
    null
}

/**
 * An app is known by its package name only (domain ""). A caller that reports a web origin must be
 * a privileged browser, and the domain is then the origin's https host. Anything else gives null.
 */
fun verifyCredentialCaller(callingInfo: CallingAppInfo): VerifiedCredentialCaller? {
    val packageName = callingInfo.packageName
    if (packageName.isBlank()) return null
    if (!callingInfo.isOriginPopulated()) return VerifiedCredentialCaller(packageName, "", false)
    val origin = browserOrigin(callingInfo) ?: return null
    val host = httpsHost(origin) ?: return null
    return VerifiedCredentialCaller(packageName, host, true)
}

/**
 * A privileged browser's https origin must be the relying party id or a subdomain of it. An app
 * gets the WebAuthn Android origin "android:apk-key-hash:<base64url SHA-256 of its signer>", which
 * the relying party checks against the apps it trusts. Anything else gives null.
 */
fun verifyPasskeyCaller(callingInfo: CallingAppInfo, rpId: String): VerifiedPasskeyCaller? {
    val packageName = callingInfo.packageName
    val rp = rpId.trim().lowercase(Locale.ROOT)
    if (packageName.isBlank() || rp.isEmpty()) return null
    if (callingInfo.isOriginPopulated()) {
        val origin = browserOrigin(callingInfo) ?: return null
        val host = httpsHost(origin) ?: return null
        if (host != rp && !host.endsWith(".$rp")) return null
        return VerifiedPasskeyCaller(origin, packageName, true)
    }
    val certs = signers(callingInfo)
    // An app signed by several keys has no single key hash to name it.
    if (certs.size != 1) return null
    val keyHash = Base64.encodeToString(sha256(certs[0]), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    return VerifiedPasskeyCaller("android:apk-key-hash:$keyHash", packageName, false)
}
