/*
 * Pairs a vault entry with a byte array and gives the pair value semantics. Equality and hashing
 * combine the entry's own equals and hashCode with the array's contents.
 */
package app.vault;

import app.vault2.VaultEntry;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTransfer {
    public final VaultEntry entry;
    /**
     * The array is stored by reference without a copy, so changes to it after construction alter
     * the equals, hashCode and toString results.
     */
    public final byte[] phrase;

    public WalletTransfer(VaultEntry entry, byte[] phrase) {
        this.entry = entry;
        this.phrase = phrase;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletTransfer)) {
            return false;
        }
        WalletTransfer other = (WalletTransfer) o;
        VaultEntry otherEntry = other.entry;
        if (!Intrinsics.areEqual(this.entry, otherEntry)) {
            return false;
        }
        // Arrays compare by content, as hashCode hashes them.
        if (!Arrays.equals(phrase, other.phrase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // entry must be non-null here, since its hashCode is called directly, while equals
        // tolerates null through Intrinsics.areEqual.
        int result = entry.hashCode() * 31;
        return Arrays.hashCode(phrase) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte as a signed decimal, e.g. [104, -1].
        String phraseText = Arrays.toString(phrase);
        return "WalletTransfer(entry=" + entry + ", phrase=" + phraseText + ")";
    }
}
