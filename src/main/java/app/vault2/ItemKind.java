package app.vault2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kind of a vault item. Names are stored in the vault metadata (VaultStore reads them with
 * valueOf), and the editors switch on ordinals: 0 wallet, 1 credential, 2 passkey, 3 secure note,
 * 4 task, 5 journal, 6 TOTP, 7 custom. Reordering breaks both.
 */
public enum ItemKind {
    Wallet,
    Credential,
    Passkey,
    SecureNote,
    Task,
    Journal,
    Totp,
    Custom;

    public static final EnumEntries<ItemKind> entries = EnumEntriesKt.enumEntries(values());
}
