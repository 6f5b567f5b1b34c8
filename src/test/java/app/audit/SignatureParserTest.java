/*
 * Checks that SignatureParser.decodeBase64Exact returns bytes only when the line is valid base64
 * and decodes to exactly the requested length, and returns null otherwise.
 */
package app.audit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.Base64;
import org.junit.Test;

/** A minisign signature line is decoded only when it has exactly the expected length. */
public class SignatureParserTest {
    @Test
    public void decodesOnlyExactLengthSignatureLines() {
        byte[] signature = new byte[64];
        // The bytes 0 to 63 encode to one standard base64 line.
        for (int i = 0; i < signature.length; i++) signature[i] = (byte) i;
        String line = Base64.getEncoder().encodeToString(signature);

        assertArrayEquals(signature, SignatureParser.decodeBase64Exact(line, 64));
        // The line decodes cleanly to 64 bytes, so asking for 74 must give null.
        assertNull(SignatureParser.decodeBase64Exact(line, 74));
        assertNull(SignatureParser.decodeBase64Exact("untrusted comment: signature from minisign", 64));
        assertNull(SignatureParser.decodeBase64Exact("not base64 at all!", 64));
    }
}
