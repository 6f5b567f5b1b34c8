/*
 * Draws one of two guardian-profile items in a lazy list, chosen by caseId, which each constructor
 * fixes through its argument order. Case 0 calls L.M_2.a with a flag that is true when no profile
 * is set, a cached SettingsAction over the callback and a label content. Case 1 draws the
 * guardian_delete_profile button, whose ActionRunner receives the callback and the profile. Both
 * skip drawing and call P() when the flags masked by 17 equal 16 and B() is true.
 */
package app.vault.ui;

import app.vault.ActionRunner;
import app.vault2.GuardianProfile;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianActionContent implements P2.f_2 {
    /**
     * Only 0 or 1 is ever stored, so the default branch of k serves case 1.
     */
    public final int caseId;
    public final P2.c_2 onAction;
    public final AppStrings strings;
    public final GuardianProfile profile;

    /**
     * Profile-first argument order selects case 0.
     */
    public GuardianActionContent(GuardianProfile guardianProfile, P2.c_2 function1, AppStrings appStrings) {
        this.caseId = 0;
        this.profile = guardianProfile;
        this.onAction = function1;
        this.strings = appStrings;
    }

    /**
     * Strings-first argument order selects case 1.
     */
    public GuardianActionContent(AppStrings appStrings, P2.c_2 function1, GuardianProfile guardianProfile) {
        this.caseId = 1;
        this.strings = appStrings;
        this.onAction = function1;
        this.profile = guardianProfile;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((intValue & 17) != 16) || !composer.B()) {
                    // True exactly when profile is null; it is passed as the first argument to
                    // L.M_2.a.
                    boolean noProfile = this.profile == null;
                    composer.V(681225953);
                    P2.c_2 function1 = this.onAction;
                    boolean changed = composer.f(function1);
                    Object remembered = composer.K();
                    if (changed || remembered == O.l_2.a) {
                        // Built with 9 and the callback; only f of the callback or the O.l_2.a
                        // marker from K causes a rebuild.
                        remembered = new SettingsAction(9, function1);
                        composer.e0(remembered);
                    }
                    P2.a onClick = (P2.a) remembered;
                    composer.p(false);
                    L.M_2.a(noProfile, onClick, W.h_2.b(546410015, new LabelledTextContent(this.strings, 25), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (((intValue2 & 17) != 16) || !composer2.B()) {
                    String translate = Translations.translate(this.strings, "guardian_delete_profile");
                    composer2.V(-955605239);
                    P2.c_2 function12 = this.onAction;
                    // A rebuild happens when f reports a change of the callback or h a change of
                    // the profile, since ActionRunner captures both.
                    boolean changed2 = composer2.f(function12) | composer2.h(this.profile);
                    Object remembered2 = composer2.K();
                    if (changed2 || remembered2 == O.l_2.a) {
                        remembered2 = new ActionRunner(8, function12, this.profile);
                        composer2.e0(remembered2);
                    }
                    composer2.p(false);
                    SettingsComposables.PrimaryButton(translate, null, false, (P2.a) remembered2, composer2, 0, 6);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return B2.q_2.a;
    }
}
