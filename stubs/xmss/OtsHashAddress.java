// Stands in for BC's OTSHashAddress (package-private): the plainest holder of what its builder set.
package xmss;

public final class OtsHashAddress {
    public final int type;

    public OtsHashAddress(OtsHashAddressBuilder builder) {
        this.type = builder.type;
    }
}
