// Stands in for org.bouncycastle.pqc.crypto.xmss.XMSSParameters with its values as fields (some of its
// getters are package-private); made from the real parameters. k is BC's fixed BDS parameter 2.
package xmss;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;

public final class XmssParameters {
    public final XMSSParameters real;
    public final String treeDigest;
    public final int treeDigestSize;
    public final int height;
    public final int k = 2;
    public final ASN1ObjectIdentifier treeDigestId;

    public XmssParameters(int height, Digest digest) {
        this.real = new XMSSParameters(height, digest);
        this.treeDigest = digest.getAlgorithmName();
        this.treeDigestSize = real.getTreeDigestSize();
        this.height = real.getHeight();
        this.treeDigestId = real.getTreeDigestOID();
    }
}
