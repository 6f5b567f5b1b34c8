/*
 * Immutable description of one blockchain as used by the chain catalog: id, display name, symbol,
 * derivation path text, curve, family and whether BIP-39 input is accepted. Equality, hashing and
 * toString all cover all seven fields.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class ChainProfile {
    public final String id;
    public final String name;
    public final String symbol;
    public final String derivationPath;
    public final String curve;
    public final String family;
    public final boolean acceptsBip39;

    /**
     * No argument is null-checked here, unlike the other value classes in this package; the
     * catalog passes literals only.
     */
    public ChainProfile(String id, String name, String symbol, String derivationPath, String curve, String family, boolean acceptsBip39) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
        this.derivationPath = derivationPath;
        this.curve = curve;
        this.family = family;
        this.acceptsBip39 = acceptsBip39;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainProfile)) {
            return false;
        }
        ChainProfile chainProfile = (ChainProfile) obj;
        if (!Intrinsics.areEqual(this.id, chainProfile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chainProfile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, chainProfile.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.derivationPath, chainProfile.derivationPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.curve, chainProfile.curve)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.family, chainProfile.family)) {
            return false;
        }
        return this.acceptsBip39 == chainProfile.acceptsBip39;
    }

    @Override
    public final int hashCode() {
        // Uses all seven fields, so two profiles that are equal under equals get the same hash.
        return Boolean.hashCode(this.acceptsBip39) + A.h_2.c(A.h_2.c(A.h_2.c(A.h_2.c(A.h_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.symbol), 31, this.derivationPath), 31, this.curve), 31, this.family);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String symbol = this.symbol;
        String derivationPath = this.derivationPath;
        String curve = this.curve;
        String family = this.family;
        boolean acceptsBip39 = this.acceptsBip39;
        StringBuilder sb = new StringBuilder("ChainProfile(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", symbol=");
        sb.append(symbol);
        // The derivationPath field is printed under the shorter label "path".
        sb.append(", path=");
        sb.append(derivationPath);
        sb.append(", curve=");
        sb.append(curve);
        sb.append(", family=");
        sb.append(family);
        sb.append(", acceptsBip39=");
        sb.append(acceptsBip39);
        sb.append(")");
        return sb.toString();
    }
}
