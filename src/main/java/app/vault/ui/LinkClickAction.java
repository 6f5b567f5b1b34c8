package app.vault.ui;

import app.vault2.VaultItem;

/** Opens a linked entry (kind 0) or an entry that links here (kind 1) by its id. */
public final class LinkClickAction implements P2.a {
    public final int kind;
    public final VaultItem item;
    public final P2.c_2 onOpen;

    public LinkClickAction(VaultItem target, P2.c_2 onOpen) {
        this(onOpen, target, 0);
    }

    public LinkClickAction(P2.c_2 onOpen, VaultItem item, int kind) {
        this.kind = kind;
        this.item = item;
        this.onOpen = onOpen;
    }

    @Override
    public final Object b() {
        // A link to a missing entry keeps a null target; its row is disabled, so nothing opens.
        if (this.item != null) {
            this.onOpen.a(this.item.id);
        }
        return B2.q_2.a;
    }
}
