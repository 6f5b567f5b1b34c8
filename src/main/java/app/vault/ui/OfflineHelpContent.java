/*
 * Draws one offline help topic. A kind-0 instance fills a card with a numbered heading, then fixed
 * items for use case, steps, example, results, trust and common errors, plus a limits item when
 * showLimits is set. A kind-1 instance hands the same language, topic and flag to
 * PrivateKeyEncoder.render. The two constructors take the same values in different orders, and
 * that order alone decides the kind.
 */
package app.vault.ui;

import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class OfflineHelpContent implements P2.f_2 {
    public final int kind;
    public final AppStrings language;
    public final OfflineHelpTopic topic;
    public final boolean showLimits;

    /**
     * Putting the language first selects kind 1, the path that delegates to
     * PrivateKeyEncoder.render.
     */
    public OfflineHelpContent(AppStrings appStrings, OfflineHelpTopic offlineHelpTopic, boolean z) {
        this.kind = 1;
        this.language = appStrings;
        this.topic = offlineHelpTopic;
        this.showLimits = z;
    }

    /**
     * Putting the topic first selects kind 0, the path that draws the help card directly.
     */
    public OfflineHelpContent(OfflineHelpTopic offlineHelpTopic, AppStrings appStrings, boolean z) {
        this.kind = 0;
        this.topic = offlineHelpTopic;
        this.language = appStrings;
        this.showLimits = z;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope mCardScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(mCardScope, "$this$MCard");
                // The card is skipped, with P called instead, only when the flags masked by 17
                // equal 16 and B returns true.
                if ((i & 17) != 16 || !composer.B()) {
                    // One placeholder slot is allocated here and filled further down with the
                    // topic title.
                    B2.h_2[] formatArgs = new B2.h_2[1];
                    OfflineHelpTopic topic = this.topic;
                    int number = topic.number;
                    AppStrings language = this.language;
                    // For topic number 3, the heading reads "3. " followed by the topic title in
                    // the current language.
                    String heading = number + ". " + topic.titleFor(language);
                    androidx.compose.ui.text.TextStyle headingStyle = ((L.D2_2) composer.k(L.E2_2.a)).g;
                    L.y2_2.b(heading, null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 384, 0, 65530);
                    // Called with a spacing of 10 and the help_use_case key; the string it returns
                    // becomes the title of the use case item.
                    String useCaseTitle = ColorScheme.spaceAndTranslate(Modifier.Companion, 10, composer, language, "help_use_case");
                    String function = topic.titleFor(language);
                    // The help_use_case_body text receives the topic title under the placeholder
                    // name function.
                    formatArgs[0] = new B2.h_2("function", function);
                    SettingsComposables.SettingsItem(useCaseTitle, Translations.translateWithPlaceholders(language, "help_use_case_body", formatArgs), AppTheme.accentColor, composer, 384, 0);
                    String stepsTitle = Translations.translate(language, "help_steps");
                    String stepsBody = Translations.translate(language, "help_steps_body");
                    long bodyColor = AppTheme.onSurfaceColor;
                    SettingsComposables.SettingsItem(stepsTitle, stepsBody, bodyColor, composer, 384, 0);
                    String exampleTitle = Translations.translate(language, "help_example");
                    long exampleColor = AppTheme.highlightColor;
                    // The example text comes straight from the topic and does not go through the
                    // translations.
                    SettingsComposables.SettingsItem(exampleTitle, topic.example, exampleColor, composer, 384, 0);
                    SettingsComposables.SettingsItem(Translations.translate(language, "help_results"), Translations.translate(language, "help_results_body"), bodyColor, composer, 384, 0);
                    String trustTitle = Translations.translate(language, "help_valid_trust_current");
                    String trustBody = Translations.translate(language, "help_valid_trust_current_body");
                    // This color is reused for the optional limits item below.
                    long trustColor = AppTheme.pendingColor;
                    SettingsComposables.SettingsItem(trustTitle, trustBody, trustColor, composer, 384, 0);
                    SettingsComposables.SettingsItem(Translations.translate(language, "help_common_errors"), Translations.translate(language, "help_common_errors_body"), AppTheme.errorColor, composer, 384, 0);
                    // The limits item is added last, after common errors, and only when showLimits
                    // is true.
                    if (this.showLimits) {
                        SettingsComposables.SettingsItem(Translations.translate(language, "offline_help_limits_title"), Translations.translate(language, "offline_help_limits_body"), trustColor, composer, 384, 0);
                    }
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i & 17) != 16 || !composer.B()) {
                    // Passes the topic and flag on with a trailing 0.
                    PrivateKeyEncoder.render(this.language, this.topic, this.showLimits, composer, 0);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
        }
    }
}
