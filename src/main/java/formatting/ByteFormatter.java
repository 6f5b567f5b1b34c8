package formatting;

import app.vault2.ItemKind;
import app.vault2.VaultItem;

/**
 * R8 lambda class taking a kind number. Kinds 4, 26 and 27 turn one byte into two lowercase hex
 * digits (hex digests); kind 7 is the filter LoadEntriesCoroutine runs over the vault list before
 * fingerprinting credentials.
 */
public final class ByteFormatter implements P2.c_2 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 7:
                // Only live credential entries carry a url, username and password to fingerprint.
                VaultItem item = (VaultItem) obj;
                return item.kind == ItemKind.Credential && item.deletedAt == 0L;
            default:
                // Formatter's %x takes a negative Byte as its unsigned value, so 0xff prints "ff".
                return String.format("%02x", (Byte) obj);
        }
    }
}
