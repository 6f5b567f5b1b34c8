/*
 * Holds a titled address on a named network, with all three strings required and compared exactly.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import strutil.StringHashing;

public final class TrustedAddress {

    public final String title, network, address;

    public TrustedAddress(String title, String network, String address) {
        Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(network, "network"); Intrinsics.checkNotNullParameter(address, "address");
        this.title = title; this.network = network; this.address = address;
    }

    public String toString() { return "TrustedAddress(title=" + title + ", network=" + network + ", address=" + address + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrustedAddress) {
                TrustedAddress trustedAddress = (TrustedAddress)obj;
                // This is plain String equality, so case, spacing and the title all count. The
                // same address under two titles gives two unequal values.
                return Intrinsics.areEqual(title, trustedAddress.title) && Intrinsics.areEqual(network, trustedAddress.network) && Intrinsics.areEqual(address, trustedAddress.address);
            } else return false;
        } else return true;
    }

    /**
     * Adds address's hash to title and network folded by StringHashing.combine with multiplier 31.
     */
    public int hashCode() { return address.hashCode() + StringHashing.combine(title.hashCode() * 31, 31, network); }

}
