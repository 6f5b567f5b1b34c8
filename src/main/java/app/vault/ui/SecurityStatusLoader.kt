/*
 * Builds a DeviceSecurityReport from platform queries: lock-screen state, biometric readiness,
 * patch level, the debuggable flag, where a probe key is stored, StrongBox support, and two
 * SHA-256 certificate digests checked against a pinned value. The probe-key and certificate reads
 * are wrapped in runCatching, so a failure lowers only that field instead of aborting the report.
 * It makes blocking package-manager and resource calls, which is why SecurityStatusRefresher runs
 * it on IO.
 */
package app.vault.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.security.keystore.KeyProperties
import app.audit.AndroidDeviceProfile
import app.audit.DeviceSecurityReport
import app.audit.QrPayloadParser
import biometric.BiometricBuilder
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import xyz.draretix.peldario.R

// Expected SHA-256 digest of the owner certificate, in lowercase hex.
private const val OWNER_CERTIFICATE_SHA256 = "6d4b8b1259351c798c9211906f8250e95ab1e128a7e6e22732fa3c911367f371"

class SecurityStatusLoader(private val context: Context) {
    suspend operator fun invoke(): DeviceSecurityReport {
        val appContext = context.applicationContext
        val keyguard = appContext.getSystemService(KeyguardManager::class.java)
        // BiometricManager does not exist below API 29, so a fixed marker is used instead of a
        // query.
        val biometric = if (Build.VERSION.SDK_INT < 29) {
            "platform-api-limited"
        } else {
            val manager = appContext.getSystemService(BiometricManager::class.java)
            // If the manager is null, status is null, which matches no branch and gives
            // "unavailable".
            if (Build.VERSION.SDK_INT >= 30) {
                val status = manager?.let { BiometricBuilder.canAuthenticateStrong(it) }
                when {
                    status == BiometricManager.BIOMETRIC_SUCCESS -> "strong-ready"
                    status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "not-enrolled"
                    status == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "no-hardware"
                    else -> "unavailable"
                }
            } else {
                // API 29 offers only the parameterless canAuthenticate, which reports no strength,
                // hence the separate success label.
                when (manager?.canAuthenticate()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> "ready-strength-unspecified"
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "not-enrolled"
                    else -> "unavailable"
                }
            }
        }
        // Tries createProbeKey(true) first and falls back to false if that call throws or returns
        // null. If both fail, keyInfo stays null.
        val keyInfo = runCatching { QrPayloadParser.createProbeKey(true) }.getOrNull()
            ?: runCatching { QrPayloadParser.createProbeKey(false) }.getOrNull()
        // Hashes only the first APK content signer. "%02x" turns each signed byte into two
        // unsigned hex digits, so -1 becomes "ff". Any failure gives "".
        val signingDigest = runCatching {
            val info = appContext.packageManager.getPackageInfo(
                appContext.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = info.signingInfo
            val signatures = signingInfo?.apkContentsSigners
            val signature = signatures?.firstOrNull()
            signature?.toByteArray()?.let { bytes ->
                MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            } ?: ""
        }.getOrDefault("")
        // Hashes the DER encoding of the bundled certificate the same way, so the two digests can
        // be compared directly. A missing or malformed resource gives "".
        val ownerChainDigest = runCatching {
            appContext.resources.openRawResource(R.raw.android_kms).use { input ->
                val certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(input) as X509Certificate
                MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }
            }
        }.getOrDefault("")
        // Each field is trimmed and capped at 120 characters. Indexes 0 and 2 below are
        // MANUFACTURER and MODEL, so this order must stay.
        val identity = listOf(
            Build.MANUFACTURER,
            Build.BRAND,
            Build.MODEL,
            Build.DEVICE,
            Build.PRODUCT
        ).map { it.trim().take(120) }
        val joined = identity.joinToString(" ").lowercase(Locale.ROOT)
        // Blank names are dropped and duplicates merged, so "abc" and "abc" become "abc" and two
        // blanks become "Android". The flag needs "seeker" in the joined fields plus either
        // "solana" there or "seeker" in the model.
        val profile = AndroidDeviceProfile(
            listOf(identity[0], identity[2]).filter { it.isNotBlank() }.distinct().joinToString(" ")
                .ifBlank { "Android" },
            "seeker" in joined && ("solana" in joined || "seeker" in identity[2].lowercase(Locale.ROOT))
        )
        val patch = Build.VERSION.SECURITY_PATCH.orEmpty()
        // Infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) != 0.
        val debuggable = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // From API 31, only a TEE or StrongBox level counts as secure. Earlier releases use the
        // deprecated hardware flag, and having no key gives false.
        val secure = keyInfo?.let { info ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                info.securityLevel in setOf(
                    KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT,
                    KeyProperties.SECURITY_LEVEL_STRONGBOX
                )
            } else {
                @Suppress("DEPRECATION")
                info.isInsideSecureHardware
            }
        } ?: false
        val keyLevel = keyInfo?.let { info ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                when (info.securityLevel) {
                    KeyProperties.SECURITY_LEVEL_STRONGBOX -> "StrongBox"
                    KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT -> "TEE"
                    KeyProperties.SECURITY_LEVEL_SOFTWARE -> "software"
                    else -> "unknown"
                }
            } else {
                @Suppress("DEPRECATION")
                if (info.isInsideSecureHardware) "hardware-backed" else "software"
            }
        } ?: "unknown"
        // Reports only that the device declares StrongBox, not where the probe key was actually
        // stored.
        val strongBox = appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
        // ownerChain checks only the bundled certificate, while builtByOwner also requires the
        // signer digest to match.
        val ownerChain = ownerChainDigest == OWNER_CERTIFICATE_SHA256
        val builtByOwner = signingDigest == OWNER_CERTIFICATE_SHA256 &&
            ownerChainDigest == OWNER_CERTIFICATE_SHA256
        return DeviceSecurityReport(
            profile,
            keyguard?.isDeviceSecure == true,
            biometric,
            patch,
            debuggable,
            secure,
            keyLevel,
            strongBox,
            ownerChain,
            builtByOwner,
            signingDigest
        )
    }
}
