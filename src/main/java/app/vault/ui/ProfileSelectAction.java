package app.vault.ui;

import app.vault2.VaultProfile;
import functions.Action;
import functions.Callback;

/** A profile card on the unlock screen: selects that profile. */
public final class ProfileSelectAction implements Action {
    public final int kind;
    public final Callback onSelect;
    public final VaultProfile profile;

    public ProfileSelectAction(Callback onSelect, VaultProfile profile, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.profile);
        return kotlin.Unit.INSTANCE;
    }
}
