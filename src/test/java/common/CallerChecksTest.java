/*
 * Builds CallingAppInfo objects signed by one fixed certificate and runs them through
 * verifyPasskeyCaller and verifyCredentialCaller. An app that calls without an origin gets an
 * origin derived from the hash of its signing certificate. A package that claims a web origin is
 * expected to get null from both checks.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;
import androidx.credentials.provider.CallingAppInfo;
import app.passkey.VerifiedPasskeyCaller;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CallerChecksTest {
    private static final byte[] CERT = {1, 2, 3, 4, 5, 6, 7, 8};

    private static CallingAppInfo caller(String packageName, String origin) {
        // Robolectric's SigningInfo keeps its signers in its shadow.
        SigningInfo signing = new SigningInfo();
        // A single signer whose whole certificate is the eight fixed bytes; their digest forms the
        // expected origin.
        Shadows.shadowOf(signing).setSignatures(new Signature[] {new Signature(CERT)});
        return new CallingAppInfo(packageName, signing, origin);
    }

    @Test
    public void appIsNamedByItsSigningKeyHash() throws Exception {
        VerifiedPasskeyCaller verified = CallerChecksKt.verifyPasskeyCaller(caller("com.example.app", null), "example.com");
        // The expected origin is the SHA-256 of the certificate, in URL-safe base64 with no
        // padding or line breaks, after the android:apk-key-hash: prefix.
        String hash = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(CERT),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        assertEquals("android:apk-key-hash:" + hash, verified.origin);
        // An app with no claimed web origin is not treated as a privileged browser.
        assertFalse(verified.privilegedBrowser);
    }

    @Test
    public void unlistedAppCannotClaimAWebOrigin() {
        CallingAppInfo info = caller("com.example.fakebrowser", "https://example.com");
        assertNull(CallerChecksKt.verifyPasskeyCaller(info, "example.com"));
        assertNull(CallerChecksKt.verifyCredentialCaller(info));
    }
}
