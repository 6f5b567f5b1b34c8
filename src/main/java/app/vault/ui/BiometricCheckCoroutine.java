package app.vault.ui;

import app.vault2.VaultProfile;

/** Content of a profile card on the unlock screen: its name, in the accent colour when active. */
public final class BiometricCheckCoroutine implements P2.e_2, P2.f_2 {
    public final VaultProfile profile;
    public final VaultProfile activeProfile;
    public final int kind;

    public BiometricCheckCoroutine(VaultProfile profile, VaultProfile activeProfile, int kind) {
        this.profile = profile;
        this.activeProfile = activeProfile;
        this.kind = kind;
    }

    // The unlock card runs it in its column; it doesn't use the scope.
    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return l(composer, changed);
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        boolean active = Q2.j_2.a(this.profile.id, this.activeProfile.id);
        L.y2_2.b(this.profile.name, null, active ? AppTheme.successColor : AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return B2.q_2.a;
    }
}
