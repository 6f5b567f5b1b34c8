/*
 * Tests the KeePass import in two ways. In the first, plain KeePass XML is parsed, collectEntries
 * walks the groups into ImportedCredential objects with a folder path, and buildImportResult marks
 * which ones match fingerprints already in the vault. In the second, a real encrypted KDBX 4 file
 * is written with the KeePass library and read back through ImportParserHolder, once with the
 * right password and once with a wrong one.
 */
package app.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.vault2.CredentialImportPreview;
import app.vault2.CredentialImportPreviewRow;
import app.vault.ImportParserHolder;
import app.vault2.ImportedCredential;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kdbx.xml.KdbxXmlParser;
import org.junit.Test;
import org.linguafranca.pwdb.kdbx.KdbxCreds;
import org.linguafranca.pwdb.kdbx.KdbxHeader;
import org.linguafranca.pwdb.kdbx.KdbxSerializer;

/** A KeePass database's entries become import credentials (folders from groups), and the preview marks duplicates. */
public class KeePassImportTest {
    /**
     * Two nested groups, Root holding Banking, with one entry in each, so one credential sits at
     * the top and one sits a level down.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
            + "<KeePassFile><Meta><Generator>test</Generator><DatabaseName>Home</DatabaseName></Meta>"
            + "<Root><Group><UUID>AAAAAAAAAAAAAAAAAAAAAA==</UUID><Name>Root</Name>"
            + entry("BAAAAAAAAAAAAAAAAAAAAA==", "Mail", "ann@example.com", "hunter22", "https://www.mail.example.com/login")
            + "<Group><UUID>CAAAAAAAAAAAAAAAAAAAAA==</UUID><Name>Banking</Name>"
            + entry("DAAAAAAAAAAAAAAAAAAAAA==", "Bank", "bob", "s3cure!pass", "bank.example.org")
            + "</Group></Group></Root></KeePassFile>";

    /**
     * Values are concatenated without XML escaping, so test values must avoid characters such as
     * "<" and "&". The PIN field is the extra, non-standard field.
     */
    private static String entry(String uuid, String title, String user, String password, String url) {
        return "<Entry><UUID>" + uuid + "</UUID>"
                + "<String><Key>Title</Key><Value>" + title + "</Value></String>"
                + "<String><Key>UserName</Key><Value>" + user + "</Value></String>"
                + "<String><Key>Password</Key><Value>" + password + "</Value></String>"
                + "<String><Key>URL</Key><Value>" + url + "</Value></String>"
                + "<String><Key>PIN</Key><Value>1234</Value></String></Entry>";
    }

    @Test
    public void keePassEntriesBecomeAPreviewWithDuplicates() throws Exception {
        // Reads the unencrypted XML from memory; the lambda receives the parsed meta object.
        R1.g_2 database = KdbxXmlParser.INSTANCE.parseDatabase(
                new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), meta -> new R1.r_2((R1.p_2) meta, null));
        List<ImportedCredential> credentials = new ArrayList<>();
        // Starts from an empty folder path and appends into the caller's list.
        ImportHelpersKt.collectEntries(database.b, Collections.emptyList(), credentials);

        // The entry in Root comes before the one in Banking, so index 1 is the bank login.
        assertEquals(2, credentials.size());
        ImportedCredential bank = credentials.get(1);
        assertEquals("Bank", bank.title);
        // The folder is the group names from the top down, joined with " / ".
        assertEquals("Root / Banking", bank.organization.folder);
        assertEquals("s3cure!pass", bank.details.password);
        // Fields beyond the standard five are kept in the notes.
        assertEquals("PIN: 1234", bank.details.notes);

        // The mail login is already in the vault: same host (www. dropped), user and password.
        Set<String> existing = Collections.singleton(
                ImportHelpersKt.fingerprintCredential("mail.example.com", " ANN@example.com", "hunter22"));
        // The user is given with a leading space and in upper case, so the duplicate match depends
        // on fingerprintCredential normalising the user in the same way the preview does.
        CredentialImportPreview preview = ImportHelpersKt.buildImportResult("kdbx", credentials, existing);
        assertEquals(1, preview.duplicates);
        // The duplicate is not counted as ready; only the bank row is.
        assertEquals(1, preview.ready);
        CredentialImportPreviewRow mail = (CredentialImportPreviewRow) preview.rows.get(0);
        assertTrue(mail.duplicate);
        // The masked user keeps only its first character and the domain after "@".
        assertEquals("a•••@example.com", mail.usernameMasked);
        assertEquals("mail.example.com", mail.host);
        assertFalse(((CredentialImportPreviewRow) preview.rows.get(1)).duplicate);
    }

    @Test
    public void kdbxFileOpensWithItsPassword() throws Exception {
        // A KDBX 4 file (Argon2, AES, ChaCha20 inner stream) written with the library, its password protected.
        KdbxHeader header = new KdbxHeader(4);
        // The file is built in memory so the import reads bytes exactly as they would come from
        // disk.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // try-with-resources closes the encrypted stream, which finishes the file before its bytes
        // are read below.
        try (OutputStream out = KdbxSerializer.createEncryptedOutputStream(
                new KdbxCreds("open sesame".getBytes(StandardCharsets.UTF_8)), header, file)) {
            // A protected value must be encrypted with the inner stream encryptor of this same
            // header, or the reader cannot recover "s3cure!pass".
            String secret = Base64.getEncoder().encodeToString(
                    header.getStreamEncryptor().encrypt("s3cure!pass".getBytes(StandardCharsets.UTF_8)));
            out.write(("<KeePassFile><Meta><Generator>test</Generator></Meta><Root><Group>"
                    + "<UUID>AAAAAAAAAAAAAAAAAAAAAA==</UUID><Name>Banking</Name><Entry><UUID>BAAAAAAAAAAAAAAAAAAAAA==</UUID>"
                    + "<String><Key>Title</Key><Value>Bank</Value></String>"
                    + "<String><Key>Password</Key><Value Protected=\"True\">" + secret + "</Value></String>"
                    + "</Entry></Group></Root></KeePassFile>").getBytes(StandardCharsets.UTF_8));
        }

        // The password is passed as a char array, and the parser takes the format name, the file
        // bytes and the password together.
        List<ImportedCredential> credentials =
                ImportParserHolder.INSTANCE.parse("kdbx", file.toByteArray(), "open sesame".toCharArray());
        assertEquals(1, credentials.size());
        assertEquals("Bank", credentials.get(0).title);
        assertEquals("Banking", credentials.get(0).organization.folder);
        assertEquals("s3cure!pass", credentials.get(0).details.password);

        // A wrong password must fail with IllegalStateException instead of returning an empty
        // list.
        assertThrows(IllegalStateException.class,
                () -> ImportParserHolder.INSTANCE.parse("kdbx", file.toByteArray(), "wrong".toCharArray()));
    }
}
