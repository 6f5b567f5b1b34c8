/*
 * Tests the credential import parsers and the preview builder without a vault.
 * ImportParserHolder.parse turns a format name and raw bytes into ImportedCredential objects.
 * ImportHelpersKt.fingerprintCredential and buildImportResult then compare them with a set of
 * existing fingerprints to count ready rows and duplicates. The tests cover quoted CSV, Bitwarden
 * JSON with folders, and the refusal of a format not offered.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.importer.ImportHelpersKt;
import app.vault2.CredentialImportPreview;
import app.vault2.CredentialImportPreviewRow;
import app.vault2.ImportedCredential;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Chrome CSV and a Bitwarden JSON export become import credentials and a preview. */
@RunWith(RobolectricTestRunner.class)
public class CredentialImportTest {
    @Test
    public void chromeCsvWithQuotedFields() {
        // The CSV starts with a byte-order mark and uses CRLF line ends. Row one has a quoted
        // comma, a doubled quote and a quoted line break. Row two has an empty name and a URL with
        // no scheme.
        String csv = "\uFEFFname,url,username,password,note\r\n"
                + "Mail,https://mail.example.com/,ann@example.com,\"pa,ss\"\"word\",\"two\nlines\"\r\n"
                + ",shop.example.org,bob,hunter22,\r\n";
        List<ImportedCredential> parsed = ImportParserHolder.INSTANCE.parse("csv", csv.getBytes(StandardCharsets.UTF_8), null);

        // The header line is not counted, so the two data rows give two credentials.
        assertEquals(2, parsed.size());
        // Inside quotes the comma is kept and the doubled quote "" collapses to one ", so
        // "pa,ss""word" reads as pa,ss"word.
        assertEquals("pa,ss\"word", parsed.get(0).details.password);
        assertEquals("two\nlines", parsed.get(0).details.notes);
        // The empty name column falls back to the default title "Imported credential".
        assertEquals("Imported credential", parsed.get(1).title);

        // Fingerprint of row two's host, username and password. Passing it as existing marks that
        // row as already in the vault.
        String existing = ImportHelpersKt.fingerprintCredential("shop.example.org", "bob", "hunter22");
        CredentialImportPreview preview = ImportHelpersKt.buildImportResult("csv", parsed, Collections.singleton(existing));
        // Two rows in: the first is ready, the second is the duplicate, and rows.get(1) carries
        // the duplicate flag.
        assertEquals(1, preview.ready);
        assertEquals(1, preview.duplicates);
        assertTrue(((CredentialImportPreviewRow) preview.rows.get(1)).duplicate);
    }

    @Test
    public void bitwardenJsonLoginsWithFolders() {
        // One folder "f1" named Work. Item type 1 carries a login, and item type 2 is a secure
        // note.
        String json = "{\"encrypted\":false,\"folders\":[{\"id\":\"f1\",\"name\":\"Work\"}],\"items\":["
                + "{\"type\":1,\"name\":\"Git\",\"folderId\":\"f1\",\"notes\":null,\"login\":{\"username\":\"ann\","
                + "\"password\":\"s3cret\",\"totp\":\"JBFHX9CSUMMI2IFV\",\"uris\":[{\"uri\":\"https://git.example.com\"}]}},"
                + "{\"type\":2,\"name\":\"A note\",\"secureNote\":{\"type\":0}}]}";
        List<ImportedCredential> parsed = ImportParserHolder.INSTANCE.parse("bitwarden", json.getBytes(StandardCharsets.UTF_8), null);

        // Only the login becomes a credential. The secure note item yields none.
        assertEquals(1, parsed.size());
        ImportedCredential git = parsed.get(0);
        assertEquals("Git", git.title);
        // The item's folderId "f1" is resolved to the folder's name.
        assertEquals("Work", git.organization.folder);
        assertEquals("JBFHX9CSUMMI2IFV", git.details.totpSecret);
        // The full URI is reduced to its host for the associated domains.
        assertEquals(Collections.singletonList("git.example.com"), git.details.associatedDomains);
    }

    @Test
    public void unknownFormatIsRefused() {
        // fail runs only if parse returns. The test passes only when "1pux" raises
        // IllegalArgumentException.
        try {
            ImportParserHolder.INSTANCE.parse("1pux", new byte[0], null);
            fail("only the offered formats are read");
        } catch (IllegalArgumentException expected) {
        }
    }
}
