/*
 * Shows an encrypted-screenshot card whose content depends on whether screenshotState holds a
 * value. Any caseId other than 0 wraps a fresh caseId 0 instance in SettingsComposables.MCard, and
 * caseId 0 draws the card body. The body is a header, a 14 gap, then either a reveal button while
 * the state value is null, or the picture and a hide button once it is set. The reveal action
 * receives the state and the onReveal callback, while the hide action receives only the state.
 */
package app.vault.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.c_2;

import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ScreenshotRevealContent implements P2.f_2 {
    public final int caseId;
    public final Bitmap bitmap;
    public final P2.c_2 onReveal;
    public final O.b0_2 screenshotState;
    public final AppStrings strings;

    /**
     * caseId comes from i; the default branch passes the same strings, callback, bitmap and state
     * into its inner instance with 0.
     */
    public ScreenshotRevealContent(AppStrings strings, P2.c_2 function1, Bitmap bitmap, O.b0_2 mutableState, int i) {
        this.caseId = i;
        this.strings = strings;
        this.onReveal = function1;
        this.bitmap = bitmap;
        this.screenshotState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((intValue & 17) != 16 || !composer.B()) {
                    AppStrings appStrings = this.strings;
                    SettingsComposables.SectionHeader(Translations.translate(appStrings, "encrypted_screenshot"), Translations.translate(appStrings, "screenshot_reveal_body"), AppTheme.pendingColor, composer, 384, 0);
                    x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 14));
                    O.b0_2 mutableState = this.screenshotState;
                    Object value = mutableState.getValue();
                    // The state value alone picks the branch and the bitmap is checked separately,
                    // so a set state with a null bitmap shows only the hide button.
                    if (value == null) {
                        // Each branch opens its own outer group and closes it with the p(false) at
                        // its end, with an inner group around the cached action.
                        composer.V(559277222);
                        String translate = Translations.translate(appStrings, "reveal_screenshot_20s");
                        composer.V(-674692971);
                        P2.c_2 function1 = this.onReveal;
                        boolean changed = composer.f(function1);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Rebuilt only when f reports a change of onReveal or K returns
                            // O.l_2.a; the state is not checked.
                            remembered = new ValueCallbackAction(4, mutableState, function1);
                            composer.e0(remembered);
                        }
                        P2.a action2 = (P2.a) remembered;
                        composer.p(false);
                        SettingsComposables.PrimaryButton(translate, null, false, action2, composer, 0, 6);
                        composer.p(false);
                    } else {
                        composer.V(559624856);
                        composer.V(-674683157);
                        Bitmap screenshot = this.bitmap;
                        if (screenshot != null) {
                            // The picture is drawn from the Bitmap wrapped in AndroidImageBitmap,
                            // with a modifier from c_2.d(c_2.a, 360) clipped by D.e_2.b(16).
                            SettingsComposables.Picture(new androidx.compose.ui.graphics.AndroidImageBitmap(screenshot), Translations.translate(appStrings, "encrypted_screenshot"), PrivateKeyEncoder.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 360), D.e_2.b(16)), x0.i_2.b, composer);
                        }
                        composer.p(false);
                        String hideLabel = ColorScheme.spacedTranslate(Modifier.Companion, 12, composer, appStrings, "hide_now");
                        composer.V(-674665420);
                        Object remembered2 = composer.K();
                        // The hide action is built once, when K returns O.l_2.a, and then reused,
                        // since no change check is made.
                        if (remembered2 == O.l_2.a) {
                            remembered2 = new StateSetterAction(17, mutableState);
                            composer.e0(remembered2);
                        }
                        P2.a action3 = (P2.a) remembered2;
                        composer.p(false);
                        SettingsComposables.PrimaryButton(hideLabel, null, false, action3, composer, 3072, 6);
                        composer.p(false);
                    }
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The inner instance is created anew on every pass and handed to W.h_2.b with
                    // the constant -627965525; 54 is the int flags argument for MCard.
                    SettingsComposables.MCard(fillElement, W.h_2.b(-627965525, new ScreenshotRevealContent(this.strings, this.onReveal, this.bitmap, this.screenshotState, 0), composer2), composer2, 54);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return B2.q_2.a;
    }
}
