/*
 * Runs b() to store the captured profile in profileState, then its name in nameState, in that
 * order. A null profile throws at the name read after profileState has already been set.
 */
package app.vault.ui;

import app.vault2.VaultProfile;

public final class StartProfileRenameAction implements P2.a {

    public final VaultProfile element;
    public final O.b0_2 profileState;
    public final O.b0_2 nameState;

    public StartProfileRenameAction(VaultProfile vaultProfile, O.b0_2 profileState, O.b0_2 nameState) {
        this.element = vaultProfile;
        this.profileState = profileState;
        this.nameState = nameState;
    }

    @Override
    public final Object b() {
        VaultProfile vaultProfile = this.element;
        this.profileState.setValue(vaultProfile);
        this.nameState.setValue(vaultProfile.name);
        return B2.q_2.a;
    }
}
