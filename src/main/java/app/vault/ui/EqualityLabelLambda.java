/*
 * Produces a profile-name label for an MCard column, colored to show whether the captured profile
 * is the current one. k checks the column receiver, then either calls composer.P() or passes the
 * name and one of two theme colors to L.y2_2.b. Both variants run the same steps and return
 * B2.q_2.a.
 */
package app.vault.ui;

import app.vault2.VaultProfile;
import kotlin.jvm.internal.Intrinsics;

public final class EqualityLabelLambda implements P2.f_2 {

    /**
     * Value 0 picks the first branch, and any other value picks the default, which behaves the
     * same.
     */
    public final int variant;

    /**
     * Supplies the shown name as well as one of the two compared ids. Reading a field of a null
     * profile or current throws NullPointerException.
     */
    public final VaultProfile profile;
    public final VaultProfile current;

    /**
     * Arguments arrive as profile, then current, then variant.
     */
    public EqualityLabelLambda(VaultProfile vaultProfile, VaultProfile vaultProfile2, int i) {
        this.variant = i;
        this.profile = vaultProfile;
        this.current = vaultProfile2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    VaultProfile vaultProfile = this.profile;
                    String str = vaultProfile.name;
                    VaultProfile vaultProfile2 = this.current;
                    // The name uses successColor when Intrinsics.areEqual reports the two ids equal and
                    // pendingColor otherwise. Only ids are compared, so two profiles sharing a
                    // name still differ.
                    L.y2_2.b(str, null, Intrinsics.areEqual(vaultProfile.id, vaultProfile2.id) ? AppTheme.successColor : AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return B2.q_2.a;
            // Repeats case 0 step for step. Because Intrinsics.areEqual treats two null ids as
            // equal, a pair of profiles with null ids gets successColor.
            default:
                androidx.compose.foundation.layout.ColumnScope MCard2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$MCard");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    VaultProfile vaultProfile3 = this.profile;
                    String str2 = vaultProfile3.name;
                    VaultProfile vaultProfile4 = this.current;
                    L.y2_2.b(str2, null, Intrinsics.areEqual(vaultProfile3.id, vaultProfile4.id) ? AppTheme.successColor : AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                return B2.q_2.a;
        }
    }
}
