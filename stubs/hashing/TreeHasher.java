// Stands in for BC's WOTSPlus over its digest (package-private): the plainest holder of the tree
// digest's OID.
package hashing;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class TreeHasher implements java.io.Serializable {
    public final ASN1ObjectIdentifier treeDigestId;

    public TreeHasher(ASN1ObjectIdentifier treeDigestId) {
        this.treeDigestId = treeDigestId;
    }
}
