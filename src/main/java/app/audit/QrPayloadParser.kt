/*
 * Turns scanned, pasted or typed text into InspectionResult reports made of InspectionLine
 * entries, each with a code, a value and a RiskLevel, and holds the decoders those reports need:
 * ZXing for QR images and camera frames, plus hex, Base64, Base32, Base58, NDEF, CBOR, WebAuthn
 * authenticator data and time-based identifiers. parseQrPayload chooses a branch by prefix;
 * payment URIs pass through parseQrUri and parsePaymentUri, then the shared field helpers, and
 * every result ends with an offline warning. The same object computes TOTP codes from configs
 * built by parseOtpUri, derives hash and KDF outputs from one password and salt, splits encrypted
 * backups into QR-sized strings, and schedules reminder alarms keyed by a hash of the task id.
 * Between calls it keeps no state except the constant DIGITS_POWER table, and most byte-array
 * helpers zero their working buffers in finally blocks once results are built.
 */
package app.audit

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URI
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.generators.SCrypt
import org.bouncycastle.crypto.params.HKDFParameters
import xyz.draretix.peldario.security.ReminderReceiver
import app.vault2.VaultStore
import app.audit.AddressChecks.inspectAddress
import app.audit.AddressChecks.inspectImportPayload
import app.audit.AddressChecks.inspectUrl

// Called as QrPayloadParser.x from Java (statics) and Kotlin alike.
object QrPayloadParser {

/**
 * The id check must pass and at must be positive, otherwise require throws
 * IllegalArgumentException. at is in epoch seconds and becomes milliseconds for RTC_WAKEUP. The
 * request code comes from the task id, so scheduling the same task again replaces its pending
 * intent through FLAG_UPDATE_CURRENT instead of adding a second alarm.
 */
@JvmStatic fun scheduleReminder(application: Application, taskId: String, at: Long) {
    require(VaultStore.hexIdRegex.c(taskId) && at > 0)
    val pending = PendingIntent.getBroadcast(application, taskRequestCode(taskId), Intent(application, ReminderReceiver::class.java).setAction("example.vault.TASK_REMINDER"), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    application.getSystemService(AlarmManager::class.java)!!.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at * 1000L, pending)
}

/**
 * Builds the same action, receiver and request code as scheduleReminder so it matches that
 * PendingIntent. With FLAG_NO_CREATE, getBroadcast returns null when no such intent exists, and
 * the method then does nothing.
 */
@JvmStatic fun cancelReminder(application: Application, taskId: String) {
    require(VaultStore.hexIdRegex.c(taskId))
    val pending = PendingIntent.getBroadcast(application, taskRequestCode(taskId), Intent(application, ReminderReceiver::class.java).setAction("example.vault.TASK_REMINDER"), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
    if (pending != null) application.getSystemService(AlarmManager::class.java)!!.cancel(pending)
}

/**
 * Reads the first four digest bytes as a big-endian int and keeps the low 30 bits, so the sum
 * stays positive without overflow. For example, a digest starting ff ff ff ff gives -1, masked to
 * 1073741823, plus 4707 = 1073746530, which is the largest possible code.
 */
private fun taskRequestCode(taskId: String): Int {
    val digest = MessageDigest.getInstance("SHA-256").digest(taskId.toByteArray(Charsets.ISO_8859_1))
    return try { (ByteBuffer.wrap(digest).int and 0x3fffffff) + 4707 } finally { digest.fill(0) }
}

/**
 * Indexed by digit count, so DIGITS_POWER[6] = 1,000,000 is the modulus for a 6-digit code; only
 * indexes 6 to 8 are reachable after totpCode's check.
 */
private val DIGITS_POWER = intArrayOf(1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000)

/**
 * Follows the HOTP dynamic-truncation scheme over HMAC-SHA1, with the counter taken from time.
 * Returns the zero-padded code and the seconds left in the current window.
 */
@JvmStatic fun totpCode(value: TotpConfig, epochSeconds: Long): TotpValue {
    require(value.digits in 6..8 && value.period in 15..120) { "Invalid OTP parameters" }
    val secret = normalizeBase32Secret(value.secret)
    // Each Base32 character carries 5 bits, so 16 characters give 80 bits, which is 10 bytes;
    // trailing bits that do not fill a byte are dropped.
    val decoded = ByteArray(secret.length * 5 / 8)
    var length = 0
    var buffer = 0
    var bits = 0
    for (char in secret) {
        // indexOf cannot return -1 here, because normalizeBase32Secret has already rejected any
        // character outside the alphabet.
        buffer = (buffer shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(char)
        bits += 5
        if (bits >= 8) {
            bits -= 8
            decoded[length++] = (buffer shr bits).toByte()
            // Keeps only the bits not yet emitted, so the buffer stays below 2^13 and shifting
            // never loses data.
            buffer = buffer and ((1 shl bits) - 1)
        }
    }
    val key = decoded.copyOf(length)
    decoded.fill(0)
    val period = value.period.toLong()
    // The counter is the number of whole periods, written as 8 big-endian bytes. With period 30,
    // epoch 59 gives counter 1.
    val counter = ByteBuffer.allocate(8).putLong(epochSeconds / period).array()
    val hash = try {
        Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(counter)
    } finally {
        key.fill(0)
        counter.fill(0)
    }
    return try {
        // The low nibble of the last byte picks an offset from 0 to 15, so offset+3 is at most 18
        // and stays inside the 20-byte SHA-1 output.
        val offset = hash.last().toInt() and 0x0f
        // Masking the top byte with 0x7f makes the 31-bit value non-negative, so the remainder
        // below is never negative.
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        val divisor = DIGITS_POWER[value.digits]
        // For example, binary 1234567 with 6 digits gives 234567, and 2345 pads to 002345. With
        // period 30 at epoch 59, the seconds left are 30 - 29 = 1.
        TotpValue((binary % divisor).toString().padStart(value.digits, '0'), (period - epochSeconds % period).toInt())
    } finally {
        hash.fill(0)
    }
}

/**
 * Uppercases, then removes spaces, hyphens and '=' padding; 16 to 256 alphabet characters must
 * remain. parseOtpUri calls this only to validate and stores the unnormalized text, so totpCode
 * normalizes again.
 */
@JvmStatic fun normalizeBase32Secret(value: String): String {
    val normalized = value.uppercase(Locale.ROOT).filterNot { it == ' ' || it == '-' || it == '=' }
    require(normalized.length in 16..256 && normalized.all { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".contains(it) }) { "Invalid Base32 secret" }
    return normalized
}

/**
 * Runs one password and salt through HMAC-SHA256 (keyed by the salt), HKDF-SHA256, a platform
 * PBKDF with 100,000 iterations and 256 bits, scrypt, and the K3 generator, and reports each as
 * hex. The finally block zeroes the caller's passwordChars, so the caller must not reuse that
 * array.
 */
@JvmStatic fun deriveTestVectors(saltText: String, passwordChars: CharArray): InspectionResult {
    require(passwordChars.size in 1..1024 && saltText.length in 8..1024)
    // The encoder's buffer can be larger than its content, so only the remaining bytes are copied
    // out, and the backing array is then wiped.
    val password = Charsets.UTF_8.newEncoder().encode(CharBuffer.wrap(passwordChars))
    val passwordBytes = ByteArray(password.remaining()).also { password.get(it) }
    if (password.hasArray()) password.array().fill(0)
    val salt = saltText.toByteArray(Charsets.UTF_8)
    // The output arrays are declared outside the try so the finally block can zero them on every
    // path; platformPbkdf2 and scryptKey start empty and are replaced once computed.
    val hmac = ByteArray(32); val hkdf = ByteArray(32); var platformPbkdf2 = ByteArray(0); var scryptKey = ByteArray(0); val stream = ByteArray(32)
    try {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(salt, "HmacSHA256")) }.doFinal(passwordBytes)
        try {
            mac.copyInto(hmac)
        } finally {
            mac.fill(0)
        }
        val info = "".toByteArray(Charsets.UTF_8)
        try {
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(passwordBytes, salt, info)) }.generateBytes(hkdf, 0, hkdf.size)
        } finally {
            info.fill(0)
        }
        val platformSpec = PBEKeySpec(passwordChars, salt, 100_000, 256)
        platformPbkdf2 = try {
            SecretKeyFactory.getInstance("").generateSecret(platformSpec).encoded
        } finally {
            platformSpec.clearPassword()
        }
        // scrypt with N=16384, r=8, p=1, producing 32 bytes.
        scryptKey = SCrypt.generate(passwordBytes, salt, 16384, 8, 1, 32)
        val generator = K3.a()
        generator.e(M3.a(salt.clone()))
        generator.c(passwordBytes, stream)
        // The hex strings are built here, before the finally block zeroes the source arrays, so
        // the returned values are unaffected by that wipe.
        return InspectionResult("", listOf(
            InspectionLine("hmac_sha256", hmac.toHex(), RiskLevel.Verified),
            InspectionLine("", hkdf.toHex(), RiskLevel.Verified),
            InspectionLine("", platformPbkdf2.toHex(), RiskLevel.Verified),
            InspectionLine("scrypt", scryptKey.toHex(), RiskLevel.Verified),
            InspectionLine("", stream.toHex(), RiskLevel.Verified),
            InspectionLine("test_vectors_not_password_storage", "", RiskLevel.Warning)), false)
    } finally {
        passwordChars.fill('\u0000'); passwordBytes.fill(0); salt.fill(0); hmac.fill(0); hkdf.fill(0); platformPbkdf2.fill(0); scryptKey.fill(0); stream.fill(0)
    }
}

/**
 * Input is trimmed and must be 1 to 16,384 characters. Prefixes are matched case-insensitively, in
 * the order written, so an earlier branch wins when several match.
 */
@JvmStatic fun parseQrPayload(value: String): InspectionResult {
    val payload = value.trim()
    require(payload.isNotEmpty() && payload.length <= 16_384) { "Invalid QR payload length" }
    // Every branch result is rewrapped with its kind kept, the qr_offline_boundary warning
    // appended, and the flag set to true.
    return when {
        payload.startsWith("http://", true) || payload.startsWith("https://", true) -> inspectUrl(payload)
        payload.startsWith("solana:", true) -> payload.parsePaymentUri(UriScheme.Solana)
        payload.startsWith("bitcoin:", true) -> payload.parsePaymentUri(UriScheme.Bitcoin)
        payload.startsWith("ethereum:", true) -> payload.parsePaymentUri(UriScheme.Ethereum)
        payload.startsWith("", true) -> {
            val parsed = parseQrUri(payload, "")
            // Text before the first '@' is the topic and text after it is the version. For
            // example, abc@2 gives topic abc and version 2. A target with no '@' gives an empty
            // version, which fails the 1-to-3-digit check.
            val topic = parsed.target.substringBefore('@')
            val version = parsed.target.substringAfter('@', "")
            require(topic.isNotBlank() && version.matches(Regex("[0-9]{1,3}"))) { "Invalid WalletConnect URI" }
            val lines = mutableListOf(
                InspectionLine("qr_walletconnect", "" + version, RiskLevel.Verified),
                InspectionLine("qr_wc_topic_length", topic.length.toString()))
            parsed.filterFields("relay-protocol").firstOrNull()?.let { lines += InspectionLine("", it) }
            // An expiry that does not parse as a Long is still shown, but at Danger level.
            parsed.filterFields("expiryTimestamp").firstOrNull()?.let { expiry ->
                lines += InspectionLine("qr_wc_expiry", expiry, if (expiry.toLongOrNull() != null) RiskLevel.Info else RiskLevel.Danger)
            }
            if (parsed.distinctValues.any { it.equals("", ignoreCase = true) }) lines += InspectionLine("qr_secret_present_hidden", "", RiskLevel.Danger)
            addUnknownFields(lines, parsed, setOf("relay-protocol", "", "expiryTimestamp"))
            lines += InspectionLine("qr_requires_network", "", RiskLevel.Warning)
            lines += InspectionLine("qr_session_not_verified", "", RiskLevel.Warning)
            InspectionResult("walletconnect", lines, true)
        }
        // otpauth URIs and text starting with '{' go to the import inspection.
        payload.startsWith("otpauth://", true) || payload.startsWith("{") -> inspectImportPayload(payload)
        else -> InspectionResult("", listOf(
            InspectionLine("qr_plain_text_hidden", "", RiskLevel.Info),
            InspectionLine("qr_payload_length", payload.length.toString(), RiskLevel.Verified)), true)
    }.let { result ->
        InspectionResult(result.kind, result.lines + InspectionLine("qr_offline_boundary", "", RiskLevel.Warning), true)
    }
}

/**
 * Always starts with the scheme line and ends with the not-executed warning. Only the first value
 * of each single-valued field is used; repeated values are ignored.
 */
private fun String.parsePaymentUri(scheme: UriScheme): InspectionResult {
    val parsed = parseQrUri(this, scheme.scheme)
    val lines = mutableListOf(InspectionLine("qr_payment_uri", scheme.label, RiskLevel.Verified))
    when (scheme) {
        UriScheme.Solana -> {
            lines += inspectAddress(parsed.target, "Solana").lines
            parsed.filterFields("amount").firstOrNull()?.let { amount -> lines += amountLine(amount) }
            parsed.filterFields("spl-token").firstOrNull()?.let { token ->
                lines += InspectionLine("qr_token_mint", token)
                // Keeps only the format-related lines from the mint inspection.
                lines += inspectAddress(token, "Solana token mint").lines.filter { it.code in setOf("format_valid", "format_only", "unknown_address_format") }
            }
            // At most 10 references are checked. A reference is Verified only if inspection yields
            // a format_valid line; an exception or any other outcome marks it Danger.
            parsed.filterFields("reference").take(10).forEach { reference ->
                val valid = runCatching { inspectAddress(reference, "Solana reference") }.getOrNull()?.lines?.any { it.code == "format_valid" } == true
                lines += InspectionLine("qr_reference", reference, if (valid) RiskLevel.Verified else RiskLevel.Danger)
            }
            addLabelMemoFields(lines, parsed)
            parsed.filterFields("link").firstOrNull()?.let { link ->
                lines += InspectionLine("qr_transaction_request", "", RiskLevel.Warning)
                // A link that makes inspectUrl throw becomes an invalid_url Danger line instead of
                // failing the whole parse.
                lines += runCatching { inspectUrl(link).lines }.getOrDefault(listOf(InspectionLine("invalid_url", "", RiskLevel.Danger)))
                lines += InspectionLine("qr_requires_network", "", RiskLevel.Warning)
            }
            addUnknownFields(lines, parsed, setOf("amount", "spl-token", "reference", "label", "message", "memo", "link"))
        }
        UriScheme.Bitcoin -> {
            lines += inspectAddress(parsed.target, "Bitcoin").lines
            parsed.filterFields("amount").firstOrNull()?.let { amount -> lines += amountLine(amount) }
            addLabelMemoFields(lines, parsed)
            // Entries starting with req- are reported once at Danger level and added to the known
            // set, so addUnknownFields does not list them again.
            val required = parsed.distinctValues.filter { it.startsWith("req-") }
            if (required.isNotEmpty()) lines += InspectionLine("qr_unknown_required_fields", required.joinToString(), RiskLevel.Danger)
            addUnknownFields(lines, parsed, setOf("amount", "label", "message") + required)
        }
        UriScheme.Ethereum -> {
            // Splits the target after removing pay-. For example, 0xabc@1/transfer gives recipient
            // 0xabc, chain 1 and function transfer. A missing part becomes null through takeIf and
            // produces no line.
            val payload = parsed.target.removePrefix("pay-")
            val recipient = payload.substringBefore('@').substringBefore('/')
            val chainText = payload.substringAfter('@', "").substringBefore('/').takeIf { it.isNotBlank() }
            val function = payload.substringAfter('/', "").takeIf { it.isNotBlank() }
            if (recipient.matches(Regex(""))) lines += inspectAddress(recipient, "").lines else lines += InspectionLine("unknown_address_format", recipient, RiskLevel.Danger)
            // The chain id is Verified only when every character is a digit.
            chainText?.let { chain -> lines += InspectionLine("evm_chain_id", chain, if (chain.all(Char::isDigit)) RiskLevel.Verified else RiskLevel.Danger) }
            function?.let { lines += InspectionLine("qr_contract_function", it, RiskLevel.Warning) }
            parsed.filterFields("value").firstOrNull()?.let { value -> lines += amountLine(value) }
            parsed.filterFields("uint256").firstOrNull()?.let { raw ->
                lines += InspectionLine("amount_raw", raw, RiskLevel.Warning)
            }
            parsed.filterFields("address").firstOrNull()?.let { contractRecipient ->
                lines += InspectionLine("recipient", contractRecipient, RiskLevel.Danger)
                if (contractRecipient.matches(Regex(""))) lines += inspectAddress(contractRecipient, "EVM recipient").lines.filter { it.code.startsWith("checksum_") }
            }
            addUnknownFields(lines, parsed, setOf("value", "uint256", "address", "", "gasLimit"))
        }
    }
    lines += InspectionLine("qr_payment_not_executed", "", RiskLevel.Warning)
    return InspectionResult("payment_uri", lines, true)
}

/**
 * The value must start with the scheme followed by ':' and must not contain '#'. A leading //
 * after the colon is dropped. URLDecoder turns '+' into a space and throws
 * IllegalArgumentException on a malformed % escape.
 */
private fun parseQrUri(value: String, scheme: String): ParsedUri {
    require(value.startsWith("$scheme:", true) && '#' !in value) { "Invalid QR URI" }
    val withoutScheme = value.substringAfter(':').removePrefix("//")
    val target = URLDecoder.decode(withoutScheme.substringBefore('?'), StandardCharsets.UTF_8.name()).also { require(it.isNotBlank() && it.length <= 512) }
    val query = withoutScheme.substringAfter('?', "")
    // The 48-entry limit applies before blank entries are filtered out. Pairs stay in order and
    // duplicates are kept. A key with no value maps to an empty string.
    val parameters = if (query.isBlank()) emptyList() else query.split(*charArrayOf()).also { require(it.size <= 48) }.filter(String::isNotBlank).map { entry ->
        val pair = entry.split(*charArrayOf(), limit = 2)
        val key = URLDecoder.decode(pair[0], StandardCharsets.UTF_8.name()).also { require(it.isNotBlank() && it.length <= 80) }
        val parameterValue = URLDecoder.decode(pair.getOrElse(1) { "" }, StandardCharsets.UTF_8.name()).also { require(it.length <= 2_048) }
        key to parameterValue
    }
    return ParsedUri(target, parameters)
}

/**
 * The label is cut to 512 characters and the message and memo to 1024; the message and memo are
 * Warning level because their text comes from the sender.
 */
private fun addLabelMemoFields(lines: MutableList<InspectionLine>, parsed: ParsedUri) {
    parsed.filterFields("label").firstOrNull()?.let { lines += InspectionLine("qr_label", it.take(512)) }
    parsed.filterFields("message").firstOrNull()?.let { lines += InspectionLine("qr_message", it.take(1024), RiskLevel.Warning) }
    parsed.filterFields("memo").firstOrNull()?.let { lines += InspectionLine("qr_memo", it.take(1024), RiskLevel.Warning) }
}

private fun addUnknownFields(lines: MutableList<InspectionLine>, parsed: ParsedUri, known: Set<String>) {
    // Names are compared with the known set ignoring case, and at most 20 unknown names are joined
    // into a single Warning line.
    val unknown = parsed.distinctValues.filterNot { key -> known.any { it.equals(key, ignoreCase = true) } }.take(20)
    if (unknown.isNotEmpty()) lines += InspectionLine("qr_unknown_fields", unknown.joinToString(), RiskLevel.Warning)
}

/**
 * A negative byte formats as its unsigned value, so -1 becomes ff; every byte gives exactly two
 * lowercase hex digits.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Encodes only the first 4096 bytes, so the output is at most 8192 characters.
 */
fun ByteArray.toHexPreview(): String = take(4096).joinToString("") { "%02x".format(it) } + if (size > 4096) "" else ""

/**
 * Only a strictly positive BigDecimal is Info. For example, 0.5 and 1e3 pass, while 0, -1 and any
 * unparsable text become Danger. The shown value is cut to 160 characters.
 */
private fun amountLine(amount: String): InspectionLine {
    val positive = runCatching { BigDecimal(amount).signum() > 0 }.getOrDefault(false)
    return InspectionLine("qr_amount", amount.take(160), if (positive) RiskLevel.Info else RiskLevel.Danger)
}

/**
 * Deletes any leftover probe entry, generates a 256-bit AES/GCM key with purposes 3 (encrypt plus
 * decrypt), reads its KeyInfo, and deletes the entry again in finally, so no probe key remains. If
 * StrongBox is requested but unavailable, key generation throws and the error reaches the caller.
 */
@JvmStatic fun createProbeKey(strongBox: Boolean): KeyInfo {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)
    keyStore.deleteEntry("vault-security-probe-v1")
    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
    val builder = KeyGenParameterSpec.Builder("vault-security-probe-v1", 3)
        .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
    if (strongBox) builder.setIsStrongBoxBacked(true)
    generator.init(builder.build())
    val key = generator.generateKey()
    return try {
        SecretKeyFactory.getInstance(key.algorithm, "AndroidKeyStore").getKeySpec(key, KeyInfo::class.java) as KeyInfo
    } finally {
        keyStore.deleteEntry("vault-security-probe-v1")
    }
}

@JvmStatic fun parseHardwareEnvelope(value: String): HardwareKeyEnvelope {
    val parts = value.split(*charArrayOf())
    if (parts.size != 5 || parts[0] != "") throw IllegalArgumentException("Invalid hardware-key envelope")
    val vaultId = parts[1]
    if (!Regex("").matches(vaultId)) throw IllegalArgumentException("Invalid vault id")
    // Base64.getDecoder rejects invalid input with IllegalArgumentException, the same exception
    // type as the other envelope checks.
    val keyId = Base64.getDecoder().decode(parts[2])
    val iv = Base64.getDecoder().decode(parts[3])
    val wrappedKey = Base64.getDecoder().decode(parts[4])
    // The key id must be 1 to 64 bytes, the IV exactly 12 and the wrapped key exactly 48; any
    // other length is rejected before an envelope is built.
    if (keyId.size !in 1..64 || iv.size != 12 || wrappedKey.size != 48) throw IllegalArgumentException("Invalid hardware-key envelope lengths")
    return HardwareKeyEnvelope(vaultId, keyId, iv, wrappedKey)
}

/**
 * Copies the luminance samples into a tight width*height buffer and decodes it. If that fails, it
 * retries once on a copy turned a quarter turn clockwise. Returns null when neither attempt finds
 * a QR code.
 */
@JvmStatic fun decodeCameraFrame(width: Int, height: Int, rowStride: Int, pixelStride: Int, luminance: ByteArray): String? {
    if (width <= 0 || height <= 0 || width.toLong() * height > 2_073_600L) throw IllegalArgumentException("Invalid QR camera frame dimensions")
    // The last sample of a row sits (width-1)*pixelStride bytes after the row start, so rowStride
    // must be larger than that span.
    val rowSpan = (width - 1).toLong() * pixelStride
    if (pixelStride <= 0 || rowStride.toLong() < 1L + rowSpan) throw IllegalArgumentException("Invalid QR camera frame stride")
    // Checks that the last sample, at (height-1)*rowStride + rowSpan, lies inside the array. For
    // example, width 4, height 2, pixelStride 2 and rowStride 8 give last index 8+6 = 14, which
    // needs at least 15 bytes. This Long check also keeps the Int offsets below from overflowing.
    if ((height - 1) * rowStride.toLong() + rowSpan >= luminance.size) throw IllegalArgumentException("Incomplete QR camera frame")
    val gray = ByteArray(width * height)
    try {
        var index = 0
        for (row in 0 until height) {
            var offset = row * rowStride
            for (column in 0 until width) {
                gray[index++] = luminance[offset]
                offset += pixelStride
            }
        }
        decodeQrLuminance(width, gray, height)?.let { return it }
        // Retry with the frame turned a quarter turn clockwise.
        val rotated = ByteArray(width * height)
        for (row in 0 until height) {
            // Pixel (row, column) moves to row column and column height-1-row of an image height
            // pixels wide, which is why the retry passes height as the width.
            for (column in 0 until width) rotated[height - row - 1 + column * height] = gray[row * width + column]
        }
        return try { decodeQrLuminance(height, rotated, width) } finally { rotated.fill(0) }
    } finally {
        gray.fill(0)
    }
}

/**
 * Unlike decodeQrLuminance, this lets ZXing's not-found exception reach the caller instead of
 * returning null. Both sides must be 1 to 4096 pixels and the array size must equal width*height.
 */
@JvmStatic fun decodeQrImage(width: Int, height: Int, pixels: IntArray): String {
    if (width !in 1..4096 || height !in 1..4096) throw IllegalArgumentException("Invalid QR image dimensions")
    if (width.toLong() * height > 16_777_216L || pixels.size != width * height) throw IllegalArgumentException("Invalid QR image pixels")
    val source = RGBLuminanceSource(width, height, pixels)
    val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to Charsets.UTF_8.name())
    val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
    require(text.length <= 16384) { "QR payload is too large" }
    return text
}

/**
 * Even-length all-hex text is read as hex. Anything else is read as Base64 after mapping the
 * standard alphabet to the URL-safe one and re-padding. For example, a length of 6 after trimming
 * '=' gets two '=' characters. Text such as abcd is valid Base64 but is read as hex, giving two
 * bytes.
 */
@JvmStatic fun decodeBinaryInput(value: String): ByteArray {
    val text = value.trim()
    require(text.length in 1..1_000_000)
    if (text.length % 2 == 0 && text.all { it.digitToIntOrNull(16) != null }) return decodeHex(text)
    val normalized = text.replace('+', '-').replace('/', '_').trimEnd('=')
    return Base64.getUrlDecoder().decode(normalized + "=".repeat((4 - normalized.length % 4) % 4))
}

@JvmStatic fun decodeHex(value: String): ByteArray {
    // Whitespace is ignored, so 0a ff decodes to the two bytes 0x0a and 0xff; an odd digit count
    // or a non-hex character fails the require.
    val compact = value.filterNot { it.isWhitespace() }
    require(compact.length % 2 == 0 && compact.all { it.digitToIntOrNull(16) != null })
    return ByteArray(compact.length / 2) { compact.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

/**
 * Treats the whole array as a single luminance plane with no crop and no mirroring. Only
 * ReaderException becomes null; an oversized payload still throws from require.
 */
@JvmStatic fun decodeQrLuminance(width: Int, luminance: ByteArray, height: Int): String? = try {
    val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
    val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to Charsets.UTF_8.name())
    MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text.also { require(it.length <= 16384) { "QR payload is too large" } }
} catch (e: ReaderException) {
    null
}

/**
 * Accepts 1 byte to 8 MiB. For example, 1500 bytes give (1500+719)/720 = 3 chunks of 720, 720 and
 * 60 bytes. A full chunk becomes 960 unpadded Base64url characters. Each string holds the MPRQ1
 * tag, the first 16 hex characters of the hash, the 1-based index, the total, the full SHA-256 hex
 * and the data, joined with dots.
 */
@JvmStatic fun chunkEncryptedBackup(backup: ByteArray): List<String> {
    if (backup.isEmpty() || backup.size > 8_388_608) throw IllegalArgumentException("Encrypted backup is outside the QR transfer limit")
    val hash = MessageDigest.getInstance("SHA-256").digest(backup).joinToString("") { "%02x".format(it) }
    val shortHash = hash.take(16)
    val total = (backup.size + 719) / 720
    return (0 until total).map { index ->
        val start = index * 720
        val chunk = backup.copyOfRange(start, minOf(start + 720, backup.size))
        try {
            listOf("MPRQ1", shortHash, (index + 1).toString(), total.toString(), hash, Base64.getUrlEncoder().withoutPadding().encodeToString(chunk)).joinToString(".")
        } finally {
            chunk.fill(0)
        }
    }
}

// The Java caller builds its (passed, check) pairs as B2.h_2.
@JvmStatic fun scenario(name: String, checks: List<B2.h_2>, blocked: Boolean): RecoveryScenario {
    // Each entry's E is cast to Boolean and its F to String; entries whose E is true go to passed
    // and the rest to failed, in input order.
    val passed = checks.filter { it.E as Boolean }.map { it.F as String }
    val failed = checks.filterNot { it.E as Boolean }.map { it.F as String }
    // When blocked is true the level stays Blocked. Otherwise, no failures gives Verified (an
    // empty list included), a mix of passes and failures gives Conditional, and failures only
    // leave it Blocked.
    var level = RecoveryStatus.Blocked
    if (!blocked) {
        if (failed.isEmpty()) level = RecoveryStatus.Verified else if (passed.isNotEmpty()) level = RecoveryStatus.Conditional
    }
    return RecoveryScenario(name, level, ArrayList(passed), ArrayList(failed))
}

/**
 * The lengths are keyed by enum ordinal, so reordering or inserting IssueKind constants changes
 * the mapping; an ordinal above 9 throws.
 */
@JvmStatic fun IssueKind.codeLength(): Int = when (ordinal) {
    0 -> 10
    1 -> 14
    2 -> 7
    3 -> 22
    4, 6 -> 4
    5 -> 6
    7 -> 5
    8 -> 2
    9 -> 8
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Reads the standard authenticator-data prefix: 32 bytes of RP ID hash, one flags byte and a
 * 4-byte big-endian sign counter. Any attested credential or extension bytes after byte 37 are not
 * parsed. The signature is not checked, which the final Warning line records.
 */
@JvmStatic fun parseWebAuthn(value: String): InspectionResult {
    val data = decodeBinaryInput(value)
    try {
        require(data.size >= 37)
        val flags = data[32].toInt()
        // Masking turns the signed int into its unsigned value, so ff ff ff ff reads as 4294967295
        // rather than -1.
        val counter = ByteBuffer.wrap(data, 33, 4).int.toLong() and 0xffffffffL
        val rpIdHash = InspectionLine("rp_id_hash", data.copyOfRange(0, 32).toHex())
        // Flag bits as the WebAuthn layout defines them: 0x01 user present, 0x04 user verified,
        // 0x08 backup eligible, 0x10 backup state, 0x40 attested data, 0x80 extension data.
        val userPresent = (flags and 0x01) != 0
        val userVerified = (flags and 0x04) != 0
        val backupEligible = (flags and 0x08) != 0
        val backupState = (flags and 0x10) != 0
        val attestedData = (flags and 0x40) != 0
        val extensionData = (flags and 0x80) != 0
        val flagsText = "" + userPresent + "" + userVerified + "" + backupEligible + "" + backupState + "" + attestedData + "" + extensionData
        return InspectionResult("webauthn", listOf(
            rpIdHash,
            InspectionLine("webauthn_flags", flagsText, RiskLevel.Verified),
            InspectionLine("signature_counter", counter.toString(), RiskLevel.Verified),
            InspectionLine("signature_not_verified", "", RiskLevel.Warning)), true)
    } finally {
        data.fill(0)
    }
}

/**
 * Reports byte and code point counts side by side; for example, é is 2 UTF-8 bytes but 1 code
 * point. The binary preview covers only the first 128 bytes, each as 8 bits.
 */
@JvmStatic fun parseBytes(value: String): InspectionResult {
    require(value.length <= 1_000_000)
    val bytes = value.toByteArray(Charsets.UTF_8)
    try {
        return InspectionResult("bytes", listOf(
            InspectionLine("utf8_bytes", bytes.size.toString(), RiskLevel.Verified),
            InspectionLine("unicode_codepoints", value.codePointCount(0, value.length).toString()),
            InspectionLine("decoded_hex", bytes.toHexPreview()),
            InspectionLine("binary_preview", bytes.take(128).joinToString(" ") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }),
            InspectionLine("structure_only", "", RiskLevel.Warning)), true)
    } finally {
        bytes.fill(0)
    }
}

@JvmStatic fun parseCborCose(value: String): InspectionResult {
    val bytes = decodeBinaryInput(value)
    try {
        val reader = ByteReader(bytes)
        val structure = reader.describeCborItem(0)
        // Exactly one CBOR item must fill the input; trailing bytes after it fail this require.
        require(reader.position == bytes.size)
        return InspectionResult("cbor_cose", listOf(
            InspectionLine("cbor_structure", structure, RiskLevel.Verified),
            InspectionLine("signature_not_verified", "", RiskLevel.Warning),
            InspectionLine("structure_only", "", RiskLevel.Warning)), true)
    } finally {
        bytes.fill(0)
    }
}

@JvmStatic fun parseEncodedData(value: String): InspectionResult {
    var text = value.trim()
    require(text.isNotEmpty() && text.length <= 1_000_000)
    val separator = text.indexOf(':')
    // A prefix before a ':' at index 1 to 12 selects the decoder, otherwise auto detection is
    // used. An unsupported prefix within that range, such as https in a URL, throws instead of
    // falling back to auto.
    val encoding = if (separator in 1..12) text.substring(0, separator).lowercase(Locale.ROOT) else "auto"
    if (encoding != "auto") text = text.substring(separator + 1)
    val bytes = when (encoding) {
        "base32" -> {
            val compact = text.uppercase(Locale.ROOT).filter { it != '=' && !it.isWhitespace() }
            val output = ArrayList<Byte>()
            var buffer = 0
            var bits = 0
            for (char in compact) {
                val digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(char)
                require(digit >= 0)
                // The buffer is never trimmed, so high bits are shifted out; only the low bits
                // matter, and the 0xff mask below extracts the finished byte.
                buffer = (buffer shl 5) or digit
                bits += 5
                if (bits >= 8) {
                    bits -= 8
                    output += ((buffer shr bits) and 0xff).toByte()
                }
            }
            output.toByteArray()
        }
        "base58" -> {
            // Reads the text as one big base-58 number. For example, 21 gives 1*58+0 = 58, which
            // is the byte 0x3a.
            var number = BigInteger.ZERO
            for (char in text) {
                val shifted = number.multiply(BigInteger.valueOf(58L))
                val digit = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".indexOf(char)
                require(digit >= 0)
                number = shifted.add(BigInteger.valueOf(digit.toLong()))
            }
            // BigInteger.toByteArray may add a leading sign byte of zero; that byte is removed so
            // only the magnitude remains. A value of zero gives no magnitude bytes, so 1 decodes
            // to a single zero byte from the leading-'1' rule.
            val magnitude = if (number == BigInteger.ZERO) ByteArray(0) else number.toByteArray().let { if (it.size > 1 && it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }
            // Each leading '1' stands for a zero byte.
            ByteArray(text.takeWhile { it == '1' }.length) + magnitude
        }
        "base64" -> Base64.getDecoder().decode(text.filterNot { it.isWhitespace() })
        "hex" -> decodeHex(text)
        "url" -> URLDecoder.decode(text, Charsets.UTF_8.name()).toByteArray(Charsets.UTF_8)
        "auto" -> if (text.length % 2 == 0 && text.all { it.digitToIntOrNull(16) != null }) {
            decodeHex(text)
        } else {
            // Text that is neither hex nor standard Base64 falls back to its raw UTF-8 bytes, so
            // auto mode never rejects input.
            runCatching { Base64.getDecoder().decode(text.filterNot { it.isWhitespace() }) }.getOrElse { text.toByteArray(Charsets.UTF_8) }
        }
        else -> throw IllegalArgumentException("Supported prefixes: hex, base64, base32, base58, url")
    }
    require(bytes.size <= 1_000_000)
    try {
        // Malformed UTF-8 gives null instead of replacement characters, and the decoded_utf8 line
        // is then a Warning.
        val utf8 = runCatching { Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString() }.getOrNull()
        return InspectionResult("encoding", listOf(
            InspectionLine("encoding_detected", encoding),
            InspectionLine("decoded_bytes", bytes.size.toString(), RiskLevel.Verified),
            InspectionLine("decoded_hex", bytes.toHexPreview()),
            InspectionLine("decoded_utf8", utf8?.take(4096) ?: "", if (utf8 == null) RiskLevel.Warning else RiskLevel.Info),
            InspectionLine("structure_only", "", RiskLevel.Warning)), true)
    } finally {
        bytes.fill(0)
    }
}

/**
 * Tries each interpretation in turn and adds one line for each that succeeds, so one input can
 * match several. unknown_identifier appears only when none match.
 */
@JvmStatic fun parseIdentifier(value: String): InspectionResult {
    val text = value.trim()
    require(text.length in 1..256)
    val lines = mutableListOf<InspectionLine>()
    text.toLongOrNull()?.let { number ->
        // Values this large are taken as milliseconds.
        val seconds = if (number > 20_000_000_000L) number / 1000 else number
        runCatching { Instant.ofEpochSecond(seconds) }.getOrNull()?.let { lines += InspectionLine("timestamp_utc", it.toString(), RiskLevel.Verified) }
    }
    runCatching { Instant.parse(text) }.getOrNull()?.let { lines += InspectionLine("timestamp_epoch", it.epochSecond.toString(), RiskLevel.Verified) }
    runCatching { UUID.fromString(text) }.getOrNull()?.let { uuid ->
        lines += InspectionLine("uuid_version", uuid.version().toString(), RiskLevel.Verified)
        lines += InspectionLine("uuid_variant", uuid.variant().toString())
    }
    if (Regex("", RegexOption.IGNORE_CASE).matches(text)) {
        val timePart = text.take(10).uppercase(Locale.ROOT)
        var millis = 0L
        // The first 10 characters are read as Crockford Base32 digits of 5 bits each, 50 bits in
        // total, so the millisecond value fits in a Long.
        for (char in timePart) {
            val shifted = Math.multiplyExact(millis, 32L)
            val digit = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".indexOf(char)
            require(digit >= 0)
            millis = shifted + digit
        }
        lines += InspectionLine("ulid_timestamp", Instant.ofEpochMilli(millis).toString(), RiskLevel.Verified)
    }
    if (lines.isEmpty()) lines += InspectionLine("unknown_identifier", "", RiskLevel.Warning)
    lines += InspectionLine("structure_only", "", RiskLevel.Warning)
    return InspectionResult("identifier_time", lines, true)
}

/**
 * Walks records until the message-end flag or the end of the input, with at most 100 records, and
 * then requires every byte to be consumed. Header bits follow the NDEF layout: 0x10 means a
 * one-byte payload length instead of four bytes, 0x08 means an ID-length byte is present, and the
 * low 3 bits are the TNF. For example, header 0xD1 with type length 1 and payload length 3 is a
 * 7-byte record.
 */
@JvmStatic fun parseNdef(value: String): InspectionResult {
    val bytes = decodeBinaryInput(value)
    try {
        val lines = mutableListOf<InspectionLine>()
        var offset = 0
        var count = 0
        while (offset < bytes.size) {
            require(++count <= 100)
            val header = bytes[offset].toInt()
            val shortRecord = (header and 0x10) != 0
            val hasId = (header and 0x08) != 0
            require(offset + 1 < bytes.size)
            val typeLength = bytes[offset + 1].toInt() and 0xff
            val lengthOffset = offset + 2
            val payloadLength: Int
            if (shortRecord) {
                require(lengthOffset < bytes.size)
                offset += 3
                payloadLength = bytes[lengthOffset].toInt() and 0xff
            } else {
                // A long record has a 4-byte length, so the header is 6 bytes; checking offset
                // against the size confirms all four length bytes exist before they are read.
                offset += 6
                require(offset <= bytes.size)
                payloadLength = ByteBuffer.wrap(bytes, lengthOffset, 4).int
                require(payloadLength >= 0)
            }
            val idLength: Int
            if (hasId) {
                require(offset < bytes.size)
                idLength = bytes[offset].toInt() and 0xff
                offset++
            } else {
                idLength = 0
            }
            // Type, ID and payload must fit in the bytes that remain after the header.
            require(typeLength + idLength + payloadLength <= bytes.size - offset)
            val typeEnd = offset + typeLength
            val type = String(bytes.copyOfRange(offset, typeEnd), Charsets.ISO_8859_1)
            val payloadStart = typeEnd + idLength
            offset = payloadStart + payloadLength
            val payload = bytes.copyOfRange(payloadStart, offset)
            // The value joins the record number, the TNF bits, the type and the payload length.
            lines += InspectionLine("ndef_record", count.toString() + "" + (header and 7) + "" + type + "" + payloadLength + " bytes", RiskLevel.Verified)
            val preview = runCatching { Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(payload)).toString() }.getOrNull()
            if (preview != null) lines += InspectionLine("ndef_text_preview", preview.take(1024))
            payload.fill(0)
            // Message-end flag.
            if ((header and 0x40) != 0) break
        }
        require(offset == bytes.size)
        lines += InspectionLine("structure_only", "", RiskLevel.Warning)
        return InspectionResult("ndef", lines, true)
    } finally {
        bytes.fill(0)
    }
}

/**
 * Text that is not an otpauth URI is taken as a bare secret, validated, and returned trimmed but
 * unnormalized, with 6 digits and a 30-second period. URIs must use the otpauth scheme and the
 * totp host; anything else throws.
 */
@JvmStatic fun parseOtpUri(value: String): TotpConfig {
    val text = value.trim()
    if (!text.startsWith("otpauth://", true)) {
        normalizeBase32Secret(text)
        return TotpConfig(text, "", "", 6, 30)
    }
    val uri = URI(text)
    if (!uri.scheme.equals("otpauth", ignoreCase = true) || !uri.host.equals("totp", ignoreCase = true)) throw IllegalArgumentException("Unsupported OTP configuration")
    // Keys are lowercased and associate keeps the last value for a repeated key.
    val parameters = (uri.rawQuery ?: "").split(*charArrayOf()).filterNot { it.isBlank() }.associate { entry ->
        val pair = entry.split(*charArrayOf(), limit = 2)
        val key = URLDecoder.decode(pair[0], StandardCharsets.UTF_8.name()).lowercase(Locale.ROOT)
        key to URLDecoder.decode(pair.getOrElse(1) { "" }, StandardCharsets.UTF_8.name())
    }
    var label = URLDecoder.decode((uri.rawPath ?: "").removePrefix("/"), StandardCharsets.UTF_8.name())
    val labelParts = label.split(*charArrayOf(), limit = 2)
    // The issuer parameter takes precedence; only when it is blank does the first part of a
    // two-part label become the issuer, and the second part then becomes the label.
    var issuer = parameters["issuer"] ?: ""
    if (issuer.isBlank()) issuer = labelParts.takeIf { it.size == 2 }?.first() ?: ""
    if (labelParts.size == 2) label = labelParts[1]
    // A digits or period value that is missing or non-numeric falls back to 6 or 30, and the
    // result is then range-checked.
    val digits = parameters["digits"]?.toIntOrNull() ?: 6
    val period = parameters["period"]?.toIntOrNull() ?: 30
    val algorithm = parameters["algorithm"]
    // Only a missing, blank or SHA1 algorithm is accepted, since totpCode always uses HMAC-SHA1.
    if (!algorithm.isNullOrBlank() && !parameters["algorithm"].equals("SHA1", ignoreCase = true)) throw IllegalArgumentException("Unsupported OTP algorithm")
    require(digits in 6..8 && period in 15..120) { "Invalid OTP parameters" }
    val secret = parameters["secret"] ?: ""
    // A missing secret becomes an empty string, which fails validation here, so every returned
    // config carries a checked secret.
    normalizeBase32Secret(secret)
    return TotpConfig(secret, issuer.take(160), label.take(512), digits, period)
}
}
