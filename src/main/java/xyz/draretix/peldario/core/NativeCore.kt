package xyz.draretix.peldario.core

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.engines.ChaChaEngine
import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.Argon2Parameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.util.Pack
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.Normalizer
import java.util.Locale

/**
 * The vault core. One vault can be open at a time; its data key (DEK) and entries stay here until
 * nativeLock.
 *
 * Vault file ("MASTRP01", the plain primary file VaultFileStore recognises), big-endian:
 *   0 magic(8) | 8 format 1 (4) | 12 vault id (16) | 28 Argon2id memory KiB, iterations, lanes (3 x 4)
 *   | 40 salt (32) | 72 nonce (24) + wrapped DEK (32 + 16 tag) | 144 nonce (24) + sealed entries (+ 16 tag)
 * The key that wraps the DEK is Argon2id over the master password with the recovery key as its
 * secret, so a manual unlock needs both factors. Both seals are XChaCha20-Poly1305; each
 * authenticates every byte before it, so any changed byte fails. An empty vault is 208 bytes.
 */
object NativeCore {
    private val MAGIC = "MASTRP01".toByteArray(Charsets.US_ASCII)
    private const val FORMAT = 1
    private const val HEADER = 144
    private const val MIN_FILE = HEADER + 24 + 24 + 16

    // The parameters the security screen shows: Argon2id v1.3, 128 MiB, t=4, p=2.
    private const val MEMORY_KIB = 131072
    private const val ITERATIONS = 4
    private const val LANES = 2

    // Crockford base32: no I, L, O or U, so a written-down key reads back unambiguously.
    private const val BASE32 = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

    private val random = SecureRandom()
    private var session: Session? = null

    private class Entry(
        val id: String,
        val name: String,
        val chainId: String,
        val wordCount: Int,
        val language: String,
        val createdAt: Long,
        val lastVerifiedAt: Long,
        val secret: ByteArray,
    )

    private class Session(val header: ByteArray, val dek: ByteArray, val createdAt: Long, var updatedAt: Long, val entries: MutableList<Entry>) {
        fun wipe() {
            dek.fill(0)
            entries.forEach { it.secret.fill(0) }
            entries.clear()
        }
    }

    /** Makes a new empty vault, opens it and returns its file. */
    @Synchronized
    fun nativeCreateVault(password: ByteArray, recoveryKey: String): ByteArray {
        require(password.isNotEmpty()) { "Master password is empty" }
        val secret = parseRecoveryKey(recoveryKey)
        val header = ByteArray(HEADER)
        System.arraycopy(MAGIC, 0, header, 0, 8)
        Pack.intToBigEndian(FORMAT, header, 8)
        System.arraycopy(randomBytes(16), 0, header, 12, 16)
        Pack.intToBigEndian(MEMORY_KIB, header, 28)
        Pack.intToBigEndian(ITERATIONS, header, 32)
        Pack.intToBigEndian(LANES, header, 36)
        System.arraycopy(randomBytes(32), 0, header, 40, 32)
        val dek = randomBytes(32)
        val kek = deriveKek(header, password, secret)
        try {
            val nonce = randomBytes(24)
            System.arraycopy(nonce, 0, header, 72, 24)
            val wrapped = seal(kek, nonce, header.copyOfRange(0, 72), dek)
            System.arraycopy(wrapped, 0, header, 96, 48)
        } finally {
            kek.fill(0)
            secret.fill(0)
        }
        val now = nowSeconds()
        replaceSession(Session(header, dek, now, now, ArrayList()))
        return sealedFile()
    }

    /** Opens the vault file with the master password and the recovery key; returns the summary. */
    @Synchronized
    fun nativeUnlockVault(password: ByteArray, recoveryKey: String, vaultFile: ByteArray): String {
        val header = readHeader(vaultFile)
        val secret = parseRecoveryKey(recoveryKey)
        val kek = deriveKek(header, password, secret)
        val dek = try {
            open(kek, header.copyOfRange(72, 96), header.copyOfRange(0, 72), header.copyOfRange(96, 144))
        } catch (e: InvalidCipherTextException) {
            throw IllegalArgumentException("Wrong password or recovery key")
        } finally {
            kek.fill(0)
            secret.fill(0)
        }
        return openPayload(header, dek, vaultFile)
    }

    /** Opens the vault file with a DEK exported earlier; returns the summary. */
    @Synchronized
    fun nativeOpenWithDek(dek: ByteArray, vaultFile: ByteArray): String {
        require(dek.size == 32) { "Vault key is invalid" }
        return openPayload(readHeader(vaultFile), dek.copyOf(), vaultFile)
    }

    /** A copy of the open vault's DEK; the caller wipes it. */
    @Synchronized
    fun nativeExportDek(): ByteArray = current().dek.copyOf()

    @Synchronized
    fun nativeLock() {
        session?.wipe()
        session = null
    }

    @Synchronized
    fun nativeIsUnlocked(): Boolean = session != null

    /** The id of any vault file, read from its header without opening it. */
    fun nativeVaultId(vaultFile: ByteArray): String = hex(readHeader(vaultFile).copyOfRange(12, 28))

    @Synchronized
    fun nativeSummary(): String {
        val s = current()
        val out = StringBuilder()
        out.append("{\"schema\":1,\"vault_id\":\"").append(hex(s.header.copyOfRange(12, 28)))
            .append("\",\"created_at\":").append(s.createdAt)
            .append(",\"updated_at\":").append(s.updatedAt)
            // What the encryption card shows, as this vault's header has it.
            .append(",\"kdf\":\"Argon2id v1.3\",\"memory_kib\":").append(Pack.bigEndianToInt(s.header, 28))
            .append(",\"iterations\":").append(Pack.bigEndianToInt(s.header, 32))
            .append(",\"parallelism\":").append(Pack.bigEndianToInt(s.header, 36))
            .append(",\"cipher\":\"XChaCha20-Poly1305\"")
            .append(",\"entries\":[")
        s.entries.forEachIndexed { i, e ->
            if (i > 0) out.append(',')
            out.append("{\"id\":").append(quote(e.id))
                .append(",\"name\":").append(quote(e.name))
                .append(",\"chain_id\":").append(quote(e.chainId))
                .append(",\"word_count\":").append(e.wordCount)
                .append(",\"language\":").append(quote(e.language))
                .append(",\"created_at\":").append(e.createdAt)
                .append(",\"last_verified_at\":").append(e.lastVerifiedAt)
                .append('}')
        }
        return out.append("]}").toString()
    }

    /** Adds a wallet whose secret is a BIP39 mnemonic (UTF-8); returns the new vault file. */
    @Synchronized
    fun nativeAddEntry(name: String, chainId: String, mnemonic: ByteArray): ByteArray {
        val s = current()
        val words = mnemonicWords(mnemonic)
        val problem = mnemonicProblem(words)
        require(problem == null) { problem!! }
        val now = nowSeconds()
        s.entries.add(Entry(hex(randomBytes(16)), name, chainId, words.size, "English", now, now, words.joinToString(" ").toByteArray(Charsets.UTF_8)))
        s.updatedAt = now
        return sealedFile()
    }

    /** One word (from 0) of a wallet's mnemonic, for the reveal of a single word. */
    @Synchronized
    fun nativeRevealWord(id: String, index: Int): String {
        val entry = current().entries.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Entry not found")
        return String(entry.secret, Charsets.UTF_8).split(' ')[index]
    }

    /** Removes an entry by id; returns the new vault file. */
    @Synchronized
    fun nativeDeleteEntry(id: String): ByteArray {
        val s = current()
        val entry = s.entries.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Entry not found")
        s.entries.remove(entry)
        entry.secret.fill(0)
        s.updatedAt = nowSeconds()
        return sealedFile()
    }

    /** A new recovery key: MPRK- then 13 groups of 4 (256 random bits) and a 7-character checksum. */
    fun nativeGenerateRecoveryKey(): String {
        val key = randomBytes(32)
        try {
            val chars = base32(key, 52) + checksum(key)
            return "MPRK-" + (0 until 13).joinToString("-") { chars.substring(it * 4, it * 4 + 4) } + "-" + chars.substring(52)
        } finally {
            key.fill(0)
        }
    }

    /** Checks a BIP39 mnemonic against the English list: {"valid","word_count","language","message"}. */
    fun nativeValidateMnemonic(mnemonic: ByteArray): String {
        val words = mnemonicWords(mnemonic)
        val problem = mnemonicProblem(words)
        return "{\"valid\":" + (problem == null) + ",\"word_count\":" + words.size +
            ",\"language\":\"English\",\"message\":" + quote(problem ?: "Checksum valid") + "}"
    }

    /** The QR code of text as rows of '1' (dark) and '0', one line per row, without quiet zone. */
    fun nativeQrMatrix(text: String): String {
        val matrix = Encoder.encode(text, ErrorCorrectionLevel.M, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
        return (0 until matrix.height).joinToString("\n") { y ->
            String(CharArray(matrix.width) { x -> if (matrix.get(x, y).toInt() == 1) '1' else '0' })
        }
    }

    fun nativeCoreVersion(): String = "0.2.0"

    private fun current(): Session = session ?: throw IllegalStateException("Vault is locked")

    private fun replaceSession(next: Session) {
        session?.wipe()
        session = next
    }

    private fun readHeader(vaultFile: ByteArray): ByteArray {
        require(vaultFile.size >= MIN_FILE && vaultFile.copyOfRange(0, 8).contentEquals(MAGIC)) { "Not a vault file" }
        require(Pack.bigEndianToInt(vaultFile, 8) == FORMAT) { "Unsupported vault format" }
        return vaultFile.copyOfRange(0, HEADER)
    }

    private fun deriveKek(header: ByteArray, password: ByteArray, secret: ByteArray): ByteArray {
        val memory = Pack.bigEndianToInt(header, 28)
        val iterations = Pack.bigEndianToInt(header, 32)
        val lanes = Pack.bigEndianToInt(header, 36)
        // Read from the file, so bounded: a crafted header must not ask for unlimited work.
        require(memory in 8 * lanes..1048576 && iterations in 1..64 && lanes in 1..16) { "Unsupported key derivation" }
        val params = Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
            .withVersion(Argon2Parameters.ARGON2_VERSION_13)
            .withMemoryAsKB(memory)
            .withIterations(iterations)
            .withParallelism(lanes)
            .withSalt(header.copyOfRange(40, 72))
            .withSecret(secret)
            .withAdditional(header.copyOfRange(12, 28))
            .build()
        val generator = Argon2BytesGenerator()
        generator.init(params)
        val kek = ByteArray(32)
        generator.generateBytes(password, kek)
        return kek
    }

    private fun openPayload(header: ByteArray, dek: ByteArray, vaultFile: ByteArray): String {
        val plain = try {
            open(dek, vaultFile.copyOfRange(HEADER, HEADER + 24), vaultFile.copyOfRange(0, HEADER), vaultFile.copyOfRange(HEADER + 24, vaultFile.size))
        } catch (e: InvalidCipherTextException) {
            dek.fill(0)
            throw IllegalArgumentException("Vault file is damaged or the key is wrong")
        }
        try {
            val input = DataInputStream(ByteArrayInputStream(plain))
            require(input.readInt() == 1) { "Unsupported vault schema" }
            val createdAt = input.readLong()
            val updatedAt = input.readLong()
            val count = input.readInt()
            val entries = ArrayList<Entry>()
            repeat(count) {
                val id = input.readUTF()
                val name = input.readUTF()
                val chainId = input.readUTF()
                val wordCount = input.readInt()
                val language = input.readUTF()
                val entryCreated = input.readLong()
                val verified = input.readLong()
                val secret = ByteArray(input.readInt())
                input.readFully(secret)
                entries.add(Entry(id, name, chainId, wordCount, language, entryCreated, verified, secret))
            }
            replaceSession(Session(header, dek, createdAt, updatedAt, entries))
        } catch (e: Exception) {
            dek.fill(0)
            throw e
        } finally {
            plain.fill(0)
        }
        return nativeSummary()
    }

    /** The open vault as a file: its header unchanged, its entries sealed again under a new nonce. */
    private fun sealedFile(): ByteArray {
        val s = current()
        val buffer = ByteArrayOutputStream()
        val out = DataOutputStream(buffer)
        out.writeInt(1)
        out.writeLong(s.createdAt)
        out.writeLong(s.updatedAt)
        out.writeInt(s.entries.size)
        for (e in s.entries) {
            out.writeUTF(e.id)
            out.writeUTF(e.name)
            out.writeUTF(e.chainId)
            out.writeInt(e.wordCount)
            out.writeUTF(e.language)
            out.writeLong(e.createdAt)
            out.writeLong(e.lastVerifiedAt)
            out.writeInt(e.secret.size)
            out.write(e.secret)
        }
        val plain = buffer.toByteArray()
        try {
            val nonce = randomBytes(24)
            return s.header + nonce + seal(s.dek, nonce, s.header, plain)
        } finally {
            plain.fill(0)
        }
    }

    private fun seal(key: ByteArray, nonce: ByteArray, aad: ByteArray, plain: ByteArray): ByteArray {
        val cipher = xChaCha(true, key, nonce, aad)
        val out = ByteArray(cipher.getOutputSize(plain.size))
        val n = cipher.processBytes(plain, 0, plain.size, out, 0)
        cipher.doFinal(out, n)
        return out
    }

    private fun open(key: ByteArray, nonce: ByteArray, aad: ByteArray, sealed: ByteArray): ByteArray {
        val cipher = xChaCha(false, key, nonce, aad)
        val out = ByteArray(cipher.getOutputSize(sealed.size))
        val n = cipher.processBytes(sealed, 0, sealed.size, out, 0)
        cipher.doFinal(out, n)
        return out
    }

    /** XChaCha20-Poly1305: HChaCha20 makes a subkey from the first 16 nonce bytes, ChaCha20-Poly1305 uses the rest. */
    private fun xChaCha(encrypt: Boolean, key: ByteArray, nonce: ByteArray, aad: ByteArray): ChaCha20Poly1305 {
        val state = IntArray(16)
        state[0] = 0x61707865; state[1] = 0x3320646e; state[2] = 0x79622d32; state[3] = 0x6b206574
        for (i in 0 until 8) state[4 + i] = Pack.littleEndianToInt(key, i * 4)
        for (i in 0 until 4) state[12 + i] = Pack.littleEndianToInt(nonce, i * 4)
        val x = IntArray(16)
        ChaChaEngine.chachaCore(20, state, x)
        // chachaCore adds the input state back in; HChaCha20 keeps the bare rounds output.
        val subkey = ByteArray(32)
        for (i in 0 until 4) {
            Pack.intToLittleEndian(x[i] - state[i], subkey, i * 4)
            Pack.intToLittleEndian(x[12 + i] - state[12 + i], subkey, 16 + i * 4)
        }
        val shortNonce = ByteArray(12)
        System.arraycopy(nonce, 16, shortNonce, 4, 8)
        val cipher = ChaCha20Poly1305()
        cipher.init(encrypt, AEADParameters(KeyParameter(subkey), 128, shortNonce, aad))
        subkey.fill(0)
        x.fill(0)
        state.fill(0)
        return cipher
    }

    /** The 32 key bytes of an MPRK code; upper/lower case, dashes and spaces are ignored, as on the unlock screen. */
    private fun parseRecoveryKey(text: String): ByteArray {
        val chars = text.uppercase(Locale.ROOT).filter { it.isLetterOrDigit() }.removePrefix("MPRK")
        require(chars.length == 59 && chars.all { it in BASE32 }) { "Recovery key is invalid" }
        val key = ByteArray(32)
        var buffer = 0
        var bits = 0
        var n = 0
        for (c in chars.substring(0, 52)) {
            buffer = (buffer shl 5) or BASE32.indexOf(c)
            bits += 5
            if (bits >= 8) {
                key[n++] = (buffer shr (bits - 8)).toByte()
                bits -= 8
            }
        }
        // 52 characters carry 260 bits: the key and four zero bits.
        require(buffer and 15 == 0) { "Recovery key is invalid" }
        require(checksum(key) == chars.substring(52)) { "Recovery key is invalid" }
        return key
    }

    private fun base32(bytes: ByteArray, length: Int): String {
        val out = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                out.append(BASE32[(buffer shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        if (bits > 0) out.append(BASE32[(buffer shl (5 - bits)) and 31])
        return out.substring(0, length)
    }

    // 35 bits of SHA-256 over the key, so a mistyped group is caught before the slow key derivation.
    private fun checksum(key: ByteArray): String = base32(MessageDigest.getInstance("SHA-256").digest(key), 7)

    private val englishWords: Map<String, Int> by lazy {
        // The BIP39 English list, as bitcoinj ships it.
        val stream = NativeCore::class.java.getResourceAsStream("/org/bitcoinj/crypto/mnemonic/wordlist/english.txt")
            ?: throw IllegalStateException("BIP39 word list is missing")
        val words = stream.use { it.readBytes().toString(Charsets.UTF_8).lines().map(String::trim).filter(String::isNotEmpty) }
        check(words.size == 2048) { "BIP39 word list is damaged" }
        words.withIndex().associate { it.value to it.index }
    }

    private fun mnemonicWords(mnemonic: ByteArray): List<String> =
        Normalizer.normalize(String(mnemonic, Charsets.UTF_8), Normalizer.Form.NFKD).lowercase(Locale.ROOT)
            .split(Regex("\\s+")).filter(String::isNotEmpty)

    /** Why the words are no valid BIP39 mnemonic, or null if they are. */
    private fun mnemonicProblem(words: List<String>): String? {
        if (words.size !in setOf(12, 15, 18, 21, 24)) return "Word count must be 12, 15, 18, 21 or 24"
        val indices = words.mapIndexed { i, w -> englishWords[w] ?: return "Word ${i + 1} is not in the English list" }
        val total = words.size * 11
        val checksumBits = total / 33
        val bits = BooleanArray(total) { indices[it / 11] shr (10 - it % 11) and 1 == 1 }
        val entropy = ByteArray((total - checksumBits) / 8) { byte ->
            (0 until 8).fold(0) { acc, bit -> (acc shl 1) or (if (bits[byte * 8 + bit]) 1 else 0) }.toByte()
        }
        val hash = MessageDigest.getInstance("SHA-256").digest(entropy)
        entropy.fill(0)
        for (i in 0 until checksumBits) {
            val expected = (hash[i / 8].toInt() shr (7 - i % 8)) and 1 == 1
            if (bits[total - checksumBits + i] != expected) return "Checksum does not match"
        }
        return null
    }

    private fun randomBytes(n: Int): ByteArray = ByteArray(n).also(random::nextBytes)

    private fun nowSeconds(): Long = System.currentTimeMillis() / 1000L

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    private fun quote(text: String): String {
        val out = StringBuilder("\"")
        for (c in text) {
            when {
                c == '"' -> out.append("\\\"")
                c == '\\' -> out.append("\\\\")
                c < ' ' -> out.append("\\u%04x".format(c.code))
                else -> out.append(c)
            }
        }
        return out.append('"').toString()
    }
}
