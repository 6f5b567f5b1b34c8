// Stands in for XMSSPrivateKeyParameters.Builder with its values as fields: the parameters, seeds,
// root, BDS state, leaf index and expected largest index (-1: not set).
package xmss;

public final class XmssPrivateKeyBuilder {
    public final XmssParameters params;
    public byte[] secretKeySeed;
    public byte[] secretKeyPRF;
    public byte[] publicSeed;
    public byte[] root;
    public BdsState bdsState;
    public int index;
    public int maxIndex = -1;

    public XmssPrivateKeyBuilder(XmssParameters params) {
        this.params = params;
    }
}
