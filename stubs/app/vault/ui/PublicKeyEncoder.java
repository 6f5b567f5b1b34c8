// Stands in for org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory under a humanized name:
// encode gives the key's SubjectPublicKeyInfo, toEncoded its DER bytes.
package app.vault.ui;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;

public final class PublicKeyEncoder {
    private final SubjectPublicKeyInfo info;

    private PublicKeyEncoder(SubjectPublicKeyInfo info) {
        this.info = info;
    }

    public static PublicKeyEncoder encode(AsymmetricKeyParameter key) throws IOException {
        return new PublicKeyEncoder(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key));
    }

    public byte[] toEncoded() throws IOException {
        return info.getEncoded();
    }
}
