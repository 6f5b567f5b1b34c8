// Stands in for an R8-merged static holder (V4.h_2). N is kotlin.TuplesKt.to with its arguments
// swapped by R8: N(value, key) is key to value, the pairs of the translation tables. o is
// BouncyCastle's default service properties of a digest (handed on to the real classes), R the KDBX
// library's reader of a Times element.
package V4;

import java.time.Instant;
import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class h_2 {
    private h_2() {
    }

    /** TuplesKt.to(key, value) */
    public static B2.h_2 N(Object value, Object key) {
        return new B2.h_2(key, value);
    }

    /** The digest's default CryptoServiceProperties at the given security strength. */
    public static CryptoServiceProperties o(int bitsOfSecurity, Digest digest) {
        return new DefaultServiceProperties(digest.getAlgorithmName(), bitsOfSecurity, null, CryptoServicePurpose.ANY);
    }

    /** TimeData of a Times element; absent times stay null, Expires false, UsageCount 0. */
    public static R1.q_2 R(S4.h_2 node) {
        Instant creation = null;
        Instant lastAccess = null;
        Instant lastModification = null;
        Instant locationChanged = null;
        Instant expiry = null;
        boolean expires = false;
        int usageCount = 0;
        for (Object item : r0.c_2.m(node)) {
            S4.h_2 child = (S4.h_2) item;
            switch (child.a_2) {
                case "CreationTime":
                    creation = S2.a.S(child);
                    break;
                case "LastAccessTime":
                    lastAccess = S2.a.S(child);
                    break;
                case "LastModificationTime":
                    lastModification = S2.a.S(child);
                    break;
                case "LocationChanged":
                    locationChanged = S2.a.S(child);
                    break;
                case "ExpiryTime":
                    expiry = S2.a.S(child);
                    break;
                case "Expires":
                    expires = Boolean.parseBoolean(r0.c_2.K(child));
                    break;
                case "UsageCount": {
                    String text = r0.c_2.K(child);
                    usageCount = text == null ? 0 : Integer.parseInt(text.trim());
                    break;
                }
                default:
                    break;
            }
        }
        return new R1.q_2(creation, lastAccess, lastModification, locationChanged, expiry, expires, usageCount);
    }
}
