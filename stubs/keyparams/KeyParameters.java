// Another name of the AsymmetricKeyParameter stand-in app.keys.AsymmetricKey
// (org.bouncycastle.crypto.params.AsymmetricKeyParameter).
package keyparams;

public class KeyParameters extends app.keys.AsymmetricKey {
    public KeyParameters(boolean isPrivate) {
        super(isPrivate);
    }

    public String treeDigest;

    /** XMSSKeyParameters(isPrivate, treeDigest), as the XMSS key copy calls it. */
    public KeyParameters(String treeDigest, boolean isPrivate) {
        super(isPrivate);
        this.treeDigest = treeDigest;
    }
}
