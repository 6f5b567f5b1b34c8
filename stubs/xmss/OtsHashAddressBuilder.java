// Stands in for BC's OTSHashAddress.Builder (package-private): the plainest holder of the address type.
package xmss;

public final class OtsHashAddressBuilder {
    public final int type;

    public OtsHashAddressBuilder(int type) {
        this.type = type;
    }
}
