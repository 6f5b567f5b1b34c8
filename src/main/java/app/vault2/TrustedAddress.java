package app.vault2;

import checks.Checks;
import strutil.StringHashing;

public final class TrustedAddress {

    public final String title, network, address;

    /**
     * All three strings are required; none is trimmed or normalised, so equality is exact text.
     */
    public TrustedAddress(String title, String network, String address) {
        Checks.checkParameter(title, "title"); Checks.checkParameter(network, "network"); Checks.checkParameter(address, "address");
        this.title = title; this.network = network; this.address = address;
    }

    public String toString() { return "TrustedAddress(title=" + title + ", network=" + network + ", address=" + address + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrustedAddress) {
                TrustedAddress trustedAddress = (TrustedAddress)obj;
                return Checks.areEqual(title, trustedAddress.title) && Checks.areEqual(network, trustedAddress.network) && Checks.areEqual(address, trustedAddress.address);
            } else return false;
        } else return true;
    }

    /**
     * Hash covers the same three fields as equals; address is added last without a multiplier.
     */
    public int hashCode() { return address.hashCode() + StringHashing.combine(title.hashCode() * 31, 31, network); }

}
