// Stands in for org.bouncycastle.crypto.params.AsymmetricKeyParameter; it is one, with its private
// flag also readable as the field isPrivate.
package app.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AsymmetricKey extends AsymmetricKeyParameter {
    public final boolean isPrivate;

    public AsymmetricKey(boolean isPrivate) {
        super(isPrivate);
        this.isPrivate = isPrivate;
    }
}
