/*
 * Fills a card column for picking a screenshot. It shows a header whose title depends on
 * $isOptional, then a button that runs $onReplaceClick. The button reads as choose or replace
 * depending on whether $screenshot is null. Only when a screenshot exists does it add the image's
 * size and format, a warning header and a checkbox row. The checkbox shows $isEnabled and reports
 * taps through $onConfirmDelete, so the caller owns the confirmation state. Labels come from
 * Translations.translate with keys resolved against $strings.
 */
package app.vault.ui;

import java.util.Locale;
import app.vault2.ImportedImage;
import support.Outlines;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ScreenshotSection implements P2.f_2 {
    public final P2.a $onReplaceClick;
    public final P2.c_2 $onConfirmDelete;
    public final boolean $isOptional;
    public final boolean $isEnabled;
    public final AppStrings $strings;
    public final ImportedImage $screenshot;

    public ScreenshotSection(boolean isOptional, AppStrings strings, ImportedImage screenshot, P2.a onReplaceClick, boolean isEnabled, P2.c_2 onConfirmDelete) {
        this.$isOptional = isOptional;
        this.$strings = strings;
        this.$screenshot = screenshot;
        this.$onReplaceClick = onReplaceClick;
        this.$isEnabled = isEnabled;
        this.$onConfirmDelete = onConfirmDelete;
    }

    @Override
    public final Object k(Object receiver, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.ColumnScope mCard = (androidx.compose.foundation.layout.ColumnScope) receiver;
        O.p_2 composer = (O.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(mCard, "$this$MCard");
        // Drawing is skipped only when (changed & 17) equals 16 and composer.B() returns true.
        // Then composer.P() is called instead.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            Card.sectionHeader(Translations.translate(this.$strings, this.$isOptional ? "optional_screenshot" : "screenshot_required"), Translations.translate(this.$strings, "screenshot_picker_body"), AppTheme.textMuted, composer, 384, 0);
            x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 13));
            // The label key switches on $screenshot, so the same callback serves both the first
            // pick and a replacement.
            Card.primaryButton(Translations.translate(this.$strings, this.$screenshot == null ? "choose_screenshot" : "replace_screenshot"), null, false, this.$onReplaceClick, composer, 0, 6);
            ImportedImage it = this.$screenshot;
            // Everything below appears only for a non-null screenshot; with none, the card ends
            // after the button.
            if (it != null) {
                // The same gap of 12 is used for this spacer and is also passed to
                // Outlines.spacedText for the warning header.
                float gap = 12;
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, gap));
                String format = Y2.j_2.W0(it.mimeType, "image/").toUpperCase(Locale.ROOT);
                // Appends width, " × ", height, " · " and format to the builder from
                // Outlines.checkedBuilder. A 1080 by 1920 image whose format came out as PNG ends
                // in "1080 × 1920 · PNG".
                String joinToString = Outlines.checkedBuilder(format, "toUpperCase(...)").append(it.width).append(" \u00d7 ").append(it.height).append(" \u00b7 ").append(format).toString();
                long accent = AppTheme.accent;
                Card.caption(joinToString, accent, composer, 48, 0);
                // A warning header in AppTheme.danger, shown only alongside an existing
                // screenshot.
                Card.sectionHeader(Outlines.spacedText(Modifier.Companion, gap, composer, this.$strings, "delete_original_now"), Translations.translate(this.$strings, "delete_original_everywhere"), AppTheme.danger, composer, 384, 0);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8));
                // Row holding the confirmation checkbox and its label
                androidx.compose.ui.Alignment.Vertical verticalCenter = Alignment.Companion.getTop();
                int i2 = 48;
                x.Q_2 measureRowPolicy = x.P_2.a(x.l_2.a, verticalCenter, composer, i2);
                int compoundKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.m();
                androidx.compose.ui.Modifier composed$iv = a0.a.d(composer, Modifier.Companion);
                z0.j_2.D.getClass();
                kotlin.jvm.functions.Function0 factory$iv = z0.i_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(factory$iv);
                } else {
                    composer.h0();
                }
                O.d_2.U(composer, z0.i_2.e, measureRowPolicy);
                O.d_2.U(composer, z0.i_2.d, currentCompositionLocalMap);
                kotlin.jvm.functions.Function2 block = z0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                    n0.F_2.i(compoundKeyHash, composer, compoundKeyHash, block);
                }
                O.d_2.U(composer, z0.i_2.c, composed$iv);
                androidx.compose.material3.CheckboxColors colors = L.j1_2.h(accent, AppTheme.outline, composer);
                // $isEnabled is the checked value and never changes inside this object. A tap only
                // calls $onConfirmDelete, so the box shows a new state only once the caller
                // supplies one.
                L.E_2.a(this.$isEnabled, this.$onConfirmDelete, null, false, colors, null, composer, 0, 44);
                L.y2_2.b(Translations.translate(this.$strings, "ack_delete_original"), androidx.compose.foundation.layout.a.j(Modifier.Companion, 0.0F, 11, 0.0F, 0.0F, 13), AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).k, composer, 432, 0, 65528);
                composer.p(true);
            }
        }
        return B2.q_2.a;
    }
}
