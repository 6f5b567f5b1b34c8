// Stands in for org.bouncycastle.asn1.ASN1Set as a private key's attributes under a humanized name;
// holds the real set (real).
package app.keyattrs;

import org.bouncycastle.asn1.ASN1Set;

public final class KeyAttributes {
    public final ASN1Set real;

    public KeyAttributes(ASN1Set real) {
        this.real = real;
    }
}
