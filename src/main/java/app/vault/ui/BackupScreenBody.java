/*
 * Supplies the content of a screen. On each pass it builds or reuses an ItemActionRunner that
 * bundles the vault item, its secret details, the content callback and twelve state holders. It
 * passes that runner as the first argument of L.j1_2.g, with a SupportScreenContent of kind 9 as
 * slot content.
 */
package app.vault.ui;

import app.vault2.SecretDetails;
import app.vault2.VaultItem;

public final class BackupScreenBody implements P2.e_2 {
    public final VaultItem item;
    public final SecretDetails details;
    public final O.b0_2 s1;
    public final O.b0_2 s2;
    public final O.b0_2 s3;
    public final O.b0_2 s4;
    public final O.b0_2 s5;
    public final O.b0_2 s6;
    public final O.b0_2 s7;
    public final P2.f_2 content;
    public final O.b0_2 s8;
    public final O.b0_2 s9;
    public final O.b0_2 s10;
    public final O.b0_2 s11;
    public final O.b0_2 s12;
    public final AppStrings strings;

    public BackupScreenBody(VaultItem vaultItem, SecretDetails secretDetails, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4, O.b0_2 mutableState5, O.b0_2 mutableState6, O.b0_2 mutableState7, P2.f_2 function3, O.b0_2 mutableState8, O.b0_2 mutableState9, O.b0_2 mutableState10, O.b0_2 mutableState11, O.b0_2 mutableState12, AppStrings appStrings) {
        this.item = vaultItem;
        this.details = secretDetails;
        this.s1 = mutableState;
        this.s2 = mutableState2;
        this.s3 = mutableState3;
        this.s4 = mutableState4;
        this.s5 = mutableState5;
        this.s6 = mutableState6;
        this.s7 = mutableState7;
        this.content = function3;
        this.s8 = mutableState8;
        this.s9 = mutableState9;
        this.s10 = mutableState10;
        this.s11 = mutableState11;
        this.s12 = mutableState12;
        this.strings = appStrings;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        // The body is skipped only when the flags masked with 3 equal 2 and composer.B() returns
        // true. Flags of 3 give 3 & 3 = 3, so the body runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            composer.V(808231297);
            // Bitwise | instead of || makes every composer.h and composer.f call run on each pass,
            // even after one returns true. Item and details go through h, the rest through f.
            boolean changed = composer.h(this.item) | composer.h(this.details) | composer.f(this.s1) | composer.f(this.s2) | composer.f(this.s3) | composer.f(this.s4) | composer.f(this.s5) | composer.f(this.s6) | composer.f(this.s7) | composer.f(this.content) | composer.f(this.s8) | composer.f(this.s9) | composer.f(this.s10) | composer.f(this.s11) | composer.f(this.s12);
            Object remembered = composer.K();
            // The runner is rebuilt and stored via composer.e0 only when changed is true or
            // composer.K() returns the O.l_2.a marker; otherwise the stored one is reused.
            if (changed || remembered == O.l_2.a) {
                remembered = new ItemActionRunner(this.item, this.details, this.content, this.s1, this.s2, this.s3, this.s4, this.s5, this.s6, this.s7, this.s8, this.s9, this.s10, this.s11, this.s12);
                composer.e0(remembered);
            }
            composer.p(false);
            L.j1_2.g((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, W.h_2.b(-1504525923, new SupportScreenContent(this.strings, 9), composer), composer, 805306368, 510);
        } else {
            composer.P();
        }
        return B2.q_2.a;
    }
}
