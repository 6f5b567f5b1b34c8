/*
 * Renders the body of a card as a three-argument function of a column scope, a composer and change
 * flags. With kind 0, primary is read as AppStrings and secondary as a RecoveryScenario. That
 * branch draws a translated title and status row, then one line per evidence key marked with a
 * check in the warning colour, then one line per missing key marked with a bullet in color. Any
 * other kind treats primary and secondary as the title and value strings of a single ValueRow.
 */
package app.vault.ui;

import app.audit.RecoveryScenario;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryEvidenceCard implements P2.f_2 {
    // 0: full recovery scenario card, otherwise a plain title/value row.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Colour of the status or value row and of the missing-item lines; evidence lines use
     * AppTheme.warningColor instead.
     */
    public final long color;

    public RecoveryEvidenceCard(int i, long j, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.color = j;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope $this$MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 $composer = (O.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$MCard, "$this$MCard");
                // Nothing is drawn only when $changed & 17 equals 16 and $composer.B() is true:
                // for $changed 16 the test goes on to B(), while 17 or 0 always renders.
                if (($changed & 17) == 16 && $composer.B()) {
                    $composer.P();
                } else {
                    RecoveryScenario scenario = (RecoveryScenario) this.secondary;
                    // Keys are built by prefixing, so a scenario id of lost_device looks up
                    // recovery_scenario_lost_device.
                    String scenarioKey = "recovery_scenario_".concat(scenario.id);
                    AppStrings strings = (AppStrings) this.primary;
                    String translate = Translations.translate(strings, scenarioKey);
                    // Locale.ROOT keeps the lowercased enum name independent of the device locale,
                    // so a constant PARTIAL always yields the key recovery_status_partial.
                    String lowerCase = scenario.status.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    SettingsComposables.ValueRow(translate, Translations.translate(strings, "recovery_status_".concat(lowerCase)), this.color, $composer, 0, 0);
                    $composer.V(-955440867);
                    Iterator it = scenario.evidence.iterator();
                    while (it.hasNext()) {
                        String it2 = "\u2713 " + Translations.translate(strings, "recovery_evidence_" + ((String) it.next()));
                        androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) $composer.k(L.E2_2.a)).l;
                        L.y2_2.b(it2, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 384, 0, 65530);
                    }
                    $composer.p(false);
                    Iterator it3 = scenario.missing.iterator();
                    while (it3.hasNext()) {
                        // Missing items share the recovery_evidence_ prefix with present ones, so
                        // a key gives the same text in both lists and only the marker and colour
                        // differ.
                        String it4 = "\u2022 " + Translations.translate(strings, "recovery_evidence_" + ((String) it3.next()));
                        androidx.compose.ui.text.TextStyle textStyle2 = ((L.D2_2) $composer.k(L.E2_2.a)).l;
                        L.y2_2.b(it4, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer, 0, 0, 65530);
                    }
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope $this$MCard2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 $composer2 = (O.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$MCard2, "$this$MCard");
                if (($changed2 & 17) == 16 && $composer2.B()) {
                    $composer2.P();
                } else {
                    String value = (String) this.secondary;
                    SettingsComposables.ValueRow((String) this.primary, value, this.color, $composer2, 0, 0);
                }
                return B2.q_2.a;
            }
        }
    }
}
