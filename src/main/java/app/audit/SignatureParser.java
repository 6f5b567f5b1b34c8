/*
 * Decodes a Base64 field that must have a fixed length. On first use of the class, it registers
 * the BouncyCastle provider if no "BC" provider is installed yet.
 */
package app.audit;

import java.security.Security;
import java.util.Base64;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public abstract class SignatureParser {
    public static final int VERSION;

    static {
        VERSION = 0;
        // The lookup comes first so loading the class never adds a second copy of the provider.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static final byte[] decodeBase64Exact(String encoded, int expectedLength) {
        Object decoded;
        // Header lines starting with either comment prefix are rejected at once with null.
        if (StringsKt.startsWith(encoded, "untrusted comment:", false) || StringsKt.startsWith(encoded, "trusted comment:", false)) {
            return null;
        }
        try {
            decoded = Base64.getDecoder().decode(encoded);
        } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
        }
        // Malformed Base64 and a decoded length other than expectedLength both return null instead
        // of throwing. For example, expectedLength 64 rejects a 63-byte result.
        byte[] bytes = (byte[]) (decoded instanceof Result.Failure ? null : decoded);
        if (bytes == null || bytes.length != expectedLength) {
            return null;
        }
        return bytes;
    }
}
