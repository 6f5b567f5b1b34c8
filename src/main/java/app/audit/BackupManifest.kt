/*
 * Packs a payload into a signed backup container and unpacks it again. The container holds the
 * magic bytes, a 4-byte payload length, the payload, a 4-byte envelope length, and a UTF-8 JSON
 * envelope. The envelope carries a Base64 manifest and its SHA256withRSA signature. buildBackup
 * signs with an RSA key kept in the Android Keystore under one fixed alias and creates that key on
 * first use. verifyPayload checks the layout, manifest fields, hash and signature against the same
 * key, and readManifest runs it first before parsing the manifest again for its display fields.
 */
package app.audit

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.security.auth.x500.X500Principal
import org.json.JSONArray
import org.json.JSONObject

object BackupManifest {
  @JvmField val MAGIC = "MASTRM03".toByteArray(Charsets.US_ASCII)

  fun readManifest(container: ByteArray): BackupManifestInfo {
    // Verifies the container before reading its manifest.
    val payload = verifyPayload(201457680, container)
    try {
      val input = DataInputStream(ByteArrayInputStream(container))
      input.skipBytes(MAGIC.size)
      // Skips the payload, whose length is the int just read, to reach the envelope length field.
      input.skipBytes(input.readInt())
      val envelopeSize = input.readInt()
      // The envelope must run exactly to the end of the container and be no larger than
      // SIGNATURE_MAX.
      require(envelopeSize in 1..SIGNATURE_MAX && envelopeSize == input.available())
      val envelope = ByteArray(envelopeSize).also(input::readFully)
      val signedPayload = try {
        val json = JSONObject(String(envelope, Charsets.UTF_8))
        Base64.getDecoder().decode(json.getString("payload_base64"))
      } finally {
        envelope.fill(0)
      }
      try {
        val parsed = JSONObject(String(signedPayload, Charsets.UTF_8))
        // Only the first entry is read; verifyPayload has already required exactly one.
        val item = parsed.getJSONArray("files").getJSONObject(0)
        val createdAt = parsed.getLong("created_at")
        val appVersion = parsed.getString("app_version").take(80)
        val size = item.getInt("bytes")
        val sha256 = item.getString("sha256").lowercase(Locale.ROOT)
        // Accepts only 64 lowercase hex characters, the form that sha256Hex produces.
        require(Pattern.compile("[0-9a-f]{64}").matcher(sha256).matches())
        val signatureScope = parsed.getString("signature_scope").take(80)
        return BackupManifestInfo(createdAt, appVersion, size, sha256, signatureScope)
      } finally {
        signedPayload.fill(0)
      }
    } finally {
      payload.fill(0)
    }
  }

  /**
   * Returns false for arrays shorter than MAGIC instead of throwing.
   */
  @JvmStatic fun hasMagic(bytes: ByteArray): Boolean =
    bytes.size >= MAGIC.size && MAGIC.indices.all { bytes[it] == MAGIC[it] }

  /**
   * Each byte becomes two lowercase hex digits, so the result is always 64 characters.
   */
  fun sha256Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

  /**
   * Returns the payload bytes only when every check passes; any failure throws, either
   * IllegalArgumentException from require or a JSON, Base64 or certificate error.
   */
  fun verifyPayload(maxPayloadSize: Int, container: ByteArray): ByteArray {
    require(hasMagic(container))
    val input = DataInputStream(ByteArrayInputStream(container))
    // Reads and discards the magic to advance the stream; hasMagic has already matched it.
    ByteArray(MAGIC.size).also(input::readFully).fill(0)
    val payloadSize = input.readInt()
    // Checking against available() stops readFully from running past the end when the length field
    // claims more bytes than are present.
    require(payloadSize in 1..maxPayloadSize && payloadSize <= input.available())
    val payload = ByteArray(payloadSize).also(input::readFully)
    var signedPayload: ByteArray? = null
    var signature: ByteArray? = null
    var certificateBytes: ByteArray? = null
    try {
      val envelopeSize = input.readInt()
      require(envelopeSize in 1..SIGNATURE_MAX && envelopeSize == input.available())
      val envelope = ByteArray(envelopeSize).also(input::readFully)
      val json = try {
        JSONObject(String(envelope, Charsets.UTF_8))
      } finally {
        envelope.fill(0)
      }
      signedPayload = Base64.getDecoder().decode(json.getString("payload_base64"))
      signature = Base64.getDecoder().decode(json.getString("signature_base64"))
      val parsed = JSONObject(String(signedPayload, Charsets.UTF_8))
      // created_at is in seconds, and up to 300 seconds ahead of the device clock is tolerated: a
      // stamp of now + 299 passes, while now + 301 fails.
      require(
        parsed.getInt("schema") == 1 &&
          parsed.getLong("created_at") <= System.currentTimeMillis() / 1000 + 300
      )
      val files = parsed.getJSONArray("files")
      require(files.length() == 1)
      val item = files.getJSONObject(0)
      // Binds the manifest to this exact payload by name, length and SHA-256; the hash comparison
      // ignores case.
      require(
        item.getString("name") == "vault.mastrvault" &&
          item.getInt("bytes") == payloadSize &&
          item.getString("sha256").equals(sha256Hex(payload), ignoreCase = true)
      )
      certificateBytes = Base64.getDecoder().decode(parsed.getString("certificate_der_base64"))
      val certificate = CertificateFactory.getInstance("X.509").generateCertificate(
        ByteArrayInputStream(certificateBytes)
      ) as X509Certificate
      // Throws if the current time falls outside the embedded certificate's validity window.
      certificate.checkValidity()
      val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
      val deviceCertificate = store.getCertificate(MANIFEST_KEY_ALIAS) as? X509Certificate
      // The embedded certificate must carry the same public key as this device's manifest key, so
      // containers whose key does not match the local entry are rejected.
      require(
        deviceCertificate != null &&
          MessageDigest.isEqual(deviceCertificate.publicKey.encoded, certificate.publicKey.encoded)
      ) { "Backup manifest signature invalid" }
      val verifier = Signature.getInstance("SHA256withRSA")
      // The signature is checked with the keystore key, not with the embedded certificate.
      verifier.initVerify(deviceCertificate.publicKey)
      verifier.update(signedPayload)
      require(verifier.verify(signature)) { "Backup manifest signature invalid" }
    } catch (e: Throwable) {
      // The payload is only wiped when verification fails; on success it goes to the caller.
      payload.fill(0)
      throw e
    } finally {
      signedPayload?.fill(0)
      signature?.fill(0)
      certificateBytes?.fill(0)
    }
    return payload
  }

  fun buildBackup(context: Context, payload: ByteArray): ByteArray {
    require(payload.isNotEmpty())
    val digest = sha256Hex(payload)
    val alias = MANIFEST_KEY_ALIAS
    val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    if (!store.containsAlias(alias)) {
      KeyPairGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_RSA,
        "AndroidKeyStore",
      ).apply {
        // Sets up a 3072-bit RSA key for SHA-256 PKCS#1 signing. Its certificate is valid from one
        // minute ago for 20 years, which is 20L * 365 * 24 * 60 * 60 * 1000 = 630720000000 ms,
        // computed in Long.
        initialize(
          KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY,
          ).setKeySize(3072)
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
            .setCertificateSubject(X500Principal("CN=PeldaRio local backup manifest"))
            .setCertificateSerialNumber(BigInteger.valueOf(System.currentTimeMillis()))
            .setCertificateNotBefore(Date(System.currentTimeMillis() - 60_000))
            .setCertificateNotAfter(Date(System.currentTimeMillis() + 20L * 365 * 24 * 60 * 60 * 1_000))
            .build()
        )
        generateKeyPair()
      }
    }
    // The alias exists here, either from an earlier run or from generateKeyPair above.
    val certificate = store.getCertificate(alias) as X509Certificate
    val signedPayload = JSONObject()
      .put("schema", 1)
      .put("created_at", System.currentTimeMillis() / 1000)
      .put("app_version", "1.5.1-pro")
      .put("signature_scope", "device-local-integrity")
      .put(
        "files",
        JSONArray().put(
          JSONObject().put("name", "vault.mastrvault").put("bytes", payload.size).put("sha256", digest)
        )
      )
      .put("certificate_der_base64", Base64.getEncoder().encodeToString(certificate.encoded))
      .toString().toByteArray(Charsets.UTF_8)
    // The signature covers the exact UTF-8 manifest bytes that are Base64-encoded into the
    // envelope, so verifyPayload can check them after decoding.
    val signature = Signature.getInstance("SHA256withRSA").run {
      initSign(store.getKey(alias, null) as PrivateKey)
      update(signedPayload)
      sign()
    }
    val envelope = JSONObject()
      .put("payload_base64", Base64.getEncoder().encodeToString(signedPayload))
      .put("signature_base64", Base64.getEncoder().encodeToString(signature))
      .toString().toByteArray(Charsets.UTF_8)
    // Rejects envelopes that verifyPayload would refuse for exceeding SIGNATURE_MAX.
    require(envelope.size <= SIGNATURE_MAX)
    return try {
      // Sets the exact capacity: the 8 magic bytes, two 4-byte lengths, the payload and the
      // envelope. For example, a 100-byte payload with a 500-byte envelope gives 8 + 100 + 500 + 8
      // = 616.
      ByteArrayOutputStream(MAGIC.size + payload.size + envelope.size + 8).use { output ->
        DataOutputStream(output).use {
          it.write(MAGIC)
          it.writeInt(payload.size)
          it.write(payload)
          it.writeInt(envelope.size)
          it.write(envelope)
        }
        output.toByteArray()
      }
    } finally {
      // The caller's payload is left untouched; only the arrays created here are wiped.
      signedPayload.fill(0)
      signature.fill(0)
      envelope.fill(0)
    }
  }

  /**
   * Sets a limit of 131072 bytes, which caps the envelope both when building and when verifying.
   */
  private val SIGNATURE_MAX = 128 * 1024

  /**
   * Shared by buildBackup and verifyPayload so both use the same keystore entry.
   */
  private const val MANIFEST_KEY_ALIAS = "peldario-backup-manifest-v1"
}
