// Another name of the AsymmetricKeyParameter stand-in app.keys.AsymmetricKey
// (org.bouncycastle.crypto.params.AsymmetricKeyParameter).
package keyparams;

public class KeyParameters extends app.keys.AsymmetricKey {
    public KeyParameters(boolean isPrivate) {
        super(isPrivate);
    }
}
