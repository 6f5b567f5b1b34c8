/*
 * Zero-argument action that feeds a VaultItem to a callback. Kind 0 passes the item's id and does
 * nothing when the item is null, kind 1 passes the id without that check, and any other kind
 * passes the item itself.
 */
package app.vault.ui;

import app.vault2.VaultItem;

public final class StringValueAction implements P2.a {
    public final int kind;
    public final P2.c_2 callback;
    public final VaultItem value;

    public StringValueAction(P2.c_2 function1, VaultItem vaultItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = vaultItem;
    }

    /**
     * The two-argument form takes the item first and always sets kind 0, the path that passes the
     * id and skips a null item.
     */
    public StringValueAction(VaultItem vaultItem, P2.c_2 function1) {
        this.kind = 0;
        this.value = vaultItem;
        this.callback = function1;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                VaultItem item = this.value;
                if (item != null) {
                    String id = item.id;
                    this.callback.a(id);
                }
                return B2.q_2.a;
            }
            case 1: {
                String id = this.value.id;
                this.callback.a(id);
                return B2.q_2.a;
            }
            case 2: {
                this.callback.a(this.value);
                return B2.q_2.a;
            }
            default: {
                this.callback.a(this.value);
                return B2.q_2.a;
            }
        }
    }
}
