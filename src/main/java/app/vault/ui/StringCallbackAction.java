/*
 * Zero-argument action that hands the holder profile's id to the callback; every kind value takes
 * the same path, so kind does not change the result, and a null holder throws NullPointerException
 * when the id is read.
 */
package app.vault.ui;

import app.vault2.VaultProfile;

public final class StringCallbackAction implements P2.a {
    public final int kind;
    public final P2.c_2 callback;
    public final VaultProfile holder;

    public StringCallbackAction(P2.c_2 function1, VaultProfile vaultProfile, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = vaultProfile;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                String id = this.holder.id;
                this.callback.a(id);
                return B2.q_2.a;
            }
            default: {
                String id = this.holder.id;
                this.callback.a(id);
                return B2.q_2.a;
            }
        }
    }
}
