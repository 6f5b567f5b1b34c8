/*
 * Builds the profile comparison card for a guardian ProfileDiff. kind chooses between the card
 * body itself (0) and a lazy-list item wrapping it (any other value). The item branch creates a
 * kind-0 instance from the same strings and diff and passes it through h_2.composableLambda to
 * Card.section, so both paths share one card body.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import kotlin.jvm.functions.Function3;
import app.audit.ProfileDiff;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import W.h_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import O.p_2;

public final class ProfileDiffLambda implements Function3 {
    public final int kind;
    public final AppStrings resources;
    public final ProfileDiff profile;

    public ProfileDiffLambda(AppStrings appStrings, ProfileDiff profileDiff, int i) {
        this.kind = i;
        this.resources = appStrings;
        this.profile = profileDiff;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope MCard = (ColumnScope) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ProfileDiff profileDiff = this.profile;
                // An exact match picks the match title, the match body and successColor. Otherwise
                // the body fills four placeholders with the sizes of newPrograms, newSigners,
                // newWritableAccounts and newInstructionShapes, and pendingColor is used. For
                // example, 2 new programs and 1 new signer give programs=2 and signers=1.
                Card.card(Translations.translate(this.resources, profileDiff.exactMatch ? "guardian_profile_match" : "guardian_profile_changed"), profileDiff.exactMatch ? Translations.translate(this.resources, "guardian_profile_match_body") : Translations.translateWithPlaceholders(this.resources, "guardian_profile_diff_counts", new Pair("programs", Integer.valueOf(profileDiff.newPrograms.size())), new Pair("signers", Integer.valueOf(profileDiff.newSigners.size())), new Pair("writable", Integer.valueOf(profileDiff.newWritableAccounts.size())), new Pair("instructions", Integer.valueOf(profileDiff.newInstructionShapes.size()))), profileDiff.exactMatch ? AppTheme.successColor : AppTheme.pendingColor, composer, 0, 0);
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The wrapped card body is built from a fresh kind-0 instance, so the diff is read
                // again from this.profile rather than copied.
                Card.section(c_2.a, h_2.composableLambda(-522763848, new ProfileDiffLambda(this.resources, this.profile, 0), composer2), composer2, 54);
                return Unit.INSTANCE;
        }
    }
}
