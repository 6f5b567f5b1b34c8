/*
 * Immutable value of a nullable Integer chain and five ints labelled nonce, gasLimit, to, value
 * and data. equals, hashCode and toString all use all six fields.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;
import r.Ints;

public final class TxLayout {
    /**
     * chain is the only field that can be null. A null chain equals only another null chain and
     * hashes as 0.
     */
    public final Integer chain;
    public final int nonce;
    public final int gasLimit;
    public final int to;
    public final int value;
    public final int data;

    public TxLayout(Integer chain, int nonce, int gasLimit, int to, int value, int data) {
        this.chain = chain;
        this.nonce = nonce;
        this.gasLimit = gasLimit;
        this.to = to;
        this.value = value;
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TxLayout)) {
            return false;
        }
        TxLayout txLayout = (TxLayout) other;
        return Intrinsics.areEqual(this.chain, txLayout.chain) && this.nonce == txLayout.nonce && this.gasLimit == txLayout.gasLimit && this.to == txLayout.to && this.value == txLayout.value && this.data == txLayout.data;
    }

    public int hashCode() {
        Integer chain = this.chain;
        // The seed is the chain hash, or 0, times 31. nonce, gasLimit, to and value are folded in
        // with multiplier 31, and data is added last.
        return Integer.hashCode(this.data) + Ints.a(this.value, Ints.a(this.to, Ints.a(this.gasLimit, Ints.a(this.nonce, (chain == null ? 0 : chain.hashCode()) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        return "TxLayout(chain=" + this.chain + ", nonce=" + this.nonce + ", gasLimit=" + this.gasLimit + ", to=" + this.to + ", value=" + this.value + ", data=" + this.data + ")";
    }
}
