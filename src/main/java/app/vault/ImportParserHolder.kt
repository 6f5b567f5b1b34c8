/*
 * Turns an exported credential file into a list of ImportedCredential. parse chooses the reader,
 * and each reader returns a fresh list. The CSV and Bitwarden readers reduce every row or item to
 * seven strings (title, username, password, url, notes, folder, totp) and pass them through
 * credential, so both share its trimming, length caps and defaults. The KDBX reader decrypts the
 * container with KeePassJava2, then lets KdbxXmlParser read the XML with InnerStream decoding
 * protected values, and hands the tree to collectEntries.
 */
package app.vault

import app.importer.collectEntries
import app.importer.extractHost
import app.vault2.ImportedCredential
import app.vault2.ItemOrganization
import app.vault2.SecretDetails
import java.io.ByteArrayInputStream
import kdbx.xml.KdbxXmlParser
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.StreamCipher
import org.json.JSONObject
import org.linguafranca.pwdb.kdbx.KdbxCreds
import org.linguafranca.pwdb.kdbx.KdbxHeader
import org.linguafranca.pwdb.kdbx.KdbxSerializer
import org.linguafranca.pwdb.security.StreamEncryptor

/**
 * Reads the credential files the import screen offers into import credentials. The format is the one the
 * screen picked ("csv", "bitwarden", "kdbx"; a file name's extension works too). Limits and defaults
 * follow the KeePass path (ImportHelpers.collectEntries).
 */
object ImportParserHolder {
    fun parse(format: String, bytes: ByteArray, passphrase: CharArray?): List<ImportedCredential> {
        // substringAfterLast returns the whole string when there is no dot, so "CSV" and
        // "export.csv" both become "csv".
        val kind = format.lowercase().substringAfterLast('.')
        // A null passphrase only matters for KDBX, where it becomes an empty password; any other
        // kind throws IllegalArgumentException.
        return when (kind) {
            "csv" -> parseCsv(String(bytes, Charsets.UTF_8).removePrefix("\uFEFF"))
            "bitwarden", "json" -> parseBitwarden(String(bytes, Charsets.UTF_8))
            "kdbx" -> parseKdbx(bytes, passphrase ?: CharArray(0))
            else -> throw IllegalArgumentException("Unsupported import format: $kind")
        }
    }

    /**
     * A KeePass KDBX 3.1/4 file opened with its password: KeePassJava2 reads the container (a wrong
     * password fails there) and gives the inner stream; the XML is read by KdbxXmlParser.
     */
    fun parseKdbx(bytes: ByteArray, password: CharArray): List<ImportedCredential> {
        val header = KdbxHeader()
        val creds = KdbxCreds(String(password).toByteArray(Charsets.UTF_8))
        // Reading fills header in place, which is why the stream encryptor is taken from header
        // only after this call.
        val xml = KdbxSerializer.createUnencryptedInputStream(creds, header, ByteArrayInputStream(bytes))
        // Known only now: KDBX4 keeps the inner stream key in the inner header, read above.
        val inner = InnerStream(header.streamEncryptor)
        // One InnerStream serves every protected value the parser meets, so its keystream position
        // carries from value to value.
        val database = KdbxXmlParser.INSTANCE.parseDatabase(xml, P2.c_2 { meta -> R1.r_2(meta as R1.p_2, inner) })
        return ArrayList<ImportedCredential>().also { collectEntries(database.b, emptyList(), it) }
    }

    /** The library's inner stream as the cipher the XML reader XORs protected values with, in document order. */
    private class InnerStream(private val encryptor: StreamEncryptor) : StreamCipher {
        /**
         * init and reset do nothing, because the encryptor keeps its own stream position.
         */
        override fun init(forEncryption: Boolean, params: CipherParameters?) {}
        override fun getAlgorithmName() = "KDBX inner stream"
        override fun returnByte(input: Byte) = encryptor.decrypt(byteArrayOf(input))[0]
        override fun processBytes(input: ByteArray, inOff: Int, len: Int, out: ByteArray, outOff: Int): Int {
            // Only the slice inOff until inOff+len is decrypted and written at outOff; returning
            // len reports every input byte as output.
            encryptor.decrypt(input.copyOfRange(inOff, inOff + len)).copyInto(out, outOff)
            return len
        }
        override fun reset() {}
    }

    /** One header row, then one credential per row; columns named as Chrome, Firefox, Bitwarden or KeePass write them. */
    fun parseCsv(text: String): List<ImportedCredential> {
        val rows = csvRows(text)
        // An empty text has no rows and fails here; a text with only a header row passes and
        // yields an empty list.
        require(rows.isNotEmpty()) { "Empty CSV" }
        val header = rows[0].map { it.trim().lowercase() }
        // For example, the header "Name,URL,Username,Password" gives title 0, url 1, username 2,
        // password 3, and notes -1, which cell reads as "".
        fun column(vararg names: String): Int = header.indexOfFirst { it in names }
        val title = column("name", "title")
        val url = column("url", "login_uri", "website", "uri")
        val username = column("username", "login_username", "user name", "user")
        val password = column("password", "login_password")
        val notes = column("note", "notes", "extra")
        val folder = column("folder", "grouping", "group")
        val totp = column("login_totp", "totp")
        // Only a password column is required; any other missing column reads as empty.
        require(password >= 0) { "No password column" }
        val out = ArrayList<ImportedCredential>()
        for (row in rows.drop(1)) {
            // Rows with only blank cells, such as one from a blank line, are skipped and do not
            // count toward the cap.
            if (row.all { it.isBlank() }) continue
            // The cap is checked before adding, so at most 10000 credentials come out; one more
            // nonblank row fails the whole import.
            require(out.size < 10000) { "Too many rows" }
            // Rows shorter than the header read their missing cells as "".
            fun cell(i: Int) = if (i >= 0 && i < row.size) row[i] else ""
            out.add(credential(cell(title), cell(username), cell(password), cell(url), cell(notes), cell(folder), cell(totp)))
        }
        return out
    }

    /** A Bitwarden JSON export: login items (type 1) with their folder names. */
    fun parseBitwarden(text: String): List<ImportedCredential> {
        val root = JSONObject(text)
        require(!root.optBoolean("encrypted", false)) { "Encrypted Bitwarden exports are not supported" }
        val folders = HashMap<String, String>()
        root.optJSONArray("folders")?.let { array ->
            for (i in 0 until array.length()) {
                val folder = array.getJSONObject(i)
                // Folders sharing an id keep the last name read.
                folders[folder.optString("id")] = folder.optString("name")
            }
        }
        val items = root.optJSONArray("items") ?: return emptyList()
        val out = ArrayList<ImportedCredential>()
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            // Items without a login object are skipped, and a missing type counts as 1.
            val login = item.optJSONObject("login") ?: continue
            if (item.optInt("type", 1) != 1) continue
            require(out.size < 10000) { "Too many items" }
            // Only the first URI of an item is used.
            val uri = login.optJSONArray("uris")?.optJSONObject(0)?.optString("uri", "") ?: ""
            // A null or unknown folderId gives no folder.
            val folder = if (item.isNull("folderId")) "" else folders[item.optString("folderId")] ?: ""
            out.add(credential(item.optString("name"), login.optString("username"), login.optString("password"),
                uri, if (item.isNull("notes")) "" else item.optString("notes"), folder,
                if (login.isNull("totp")) "" else login.optString("totp")))
        }
        return out
    }

    private fun credential(title: String, username: String, password: String, url: String, notes: String,
                           folder: String, totp: String): ImportedCredential {
        // A blank title becomes "Imported credential"; any title is cut to 160 characters.
        val name = title.trim().ifBlank { "Imported credential" }.take(160)
        val host = extractHost(url)
        // The host found in the URL, if it is not blank, is the only entry of its list.
        val details = SecretDetails(username.take(512), password.take(4096), url.take(2048), notes.take(65536),
            totp.trim(), "", 0, 0, "", emptyList<Any>(), if (host.isBlank()) emptyList<Any>() else listOf(host),
            "", "", "", "", "", 0, 0L, "", emptyList<Any>(), 0x3bf3e0)
        // The folder is trimmed and cut to 80 characters.
        return ImportedCredential(name, details, ItemOrganization(folder.trim().take(80), emptyList<Any>(), false, 0L, 14))
    }

    /** RFC 4180 rows: quoted fields may hold commas, newlines and doubled quotes. */
    private fun csvRows(text: String): List<List<String>> {
        val rows = ArrayList<List<String>>()
        var row = ArrayList<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        // Outside quotes, '\r' is dropped so CRLF and LF files split alike; a comma ends a field
        // and '\n' ends a row.
        while (i < text.length) {
            val c = text[i]
            // A closing quote only ends quoting, so text after it joins the same field: "a"b reads
            // as ab.
            if (quoted) {
                // Inside quotes a doubled quote yields one quote, and i++ skips its second half.
                if (c == '"' && i + 1 < text.length && text[i + 1] == '"') { field.append('"'); i++ }
                else if (c == '"') quoted = false
                else field.append(c)
            } else when (c) {
                '"' -> quoted = true
                ',' -> { row.add(field.toString()); field.setLength(0) }
                '\r' -> {}
                '\n' -> { row.add(field.toString()); field.setLength(0); rows.add(row); row = ArrayList() }
                else -> field.append(c)
            }
            i++
        }
        // A last row without a final newline is kept; a text ending in '\n' leaves nothing pending
        // and adds no row.
        if (field.isNotEmpty() || row.isNotEmpty()) { row.add(field.toString()); rows.add(row) }
        return rows
    }
}
