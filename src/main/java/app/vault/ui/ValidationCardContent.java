/*
 * Renders a mnemonic check result in a way fixed by the mode int. Modes 0 and 1 pick the title
 * key, body and colour from state.valid, and differ only in how a valid body is built.
 */
package app.vault.ui;

import B2.Pair;
import kotlin.Unit;
import O.p_2;
import kotlin.jvm.functions.Function3;
import W.h_2;
import app.vault2.MnemonicCheck;

/**
 * Composable content of the mnemonic validation card. Modes 0 and 1 render the card body,
 * any other mode renders a list item that wraps the mode 1 body in an MCard.
 */
public final class ValidationCardContent implements Function3 {
    /**
     * Set once in the constructor; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final AppStrings context;
    public final MnemonicCheck state;

    public ValidationCardContent(MnemonicCheck mnemonicCheck, AppStrings appStrings, int i) {
        this.mode = i;
        this.state = mnemonicCheck;
        this.context = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Nothing changed and the composer may skip this group.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                // When valid, the validation_result template gets count from state.wordCount and
                // language from the wordlist name. When invalid, both strings come from fixed keys
                // and the error colour is used.
                SettingsComposables.StatusMessage(Translations.translate(this.context, this.state.valid ? "checksum_valid" : "validation_failed"), this.state.valid ? Translations.translateWithPlaceholders(this.context, "validation_result", new Pair[]{new Pair("count", this.state.wordCount), new Pair("language", Translations.wordlist(this.context, this.state.language))}) : Translations.translate(this.context, "validation_failed_body"), this.state.valid ? AppTheme.successColor : AppTheme.errorColor, composer, 0, 0);
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                    return Unit.INSTANCE;
                }
                // The valid body is concatenated without a template. A count of 12 gives "12 · "
                // followed by the wordlist name.
                SettingsComposables.StatusMessage(Translations.translate(this.context, this.state.valid ? "checksum_valid" : "validation_failed"), this.state.valid ? this.state.wordCount + " · " + Translations.wordlist(this.context, this.state.language) : Translations.translate(this.context, "validation_failed_body"), this.state.valid ? AppTheme.successColor : AppTheme.errorColor, composer2, 0, 0);
                return Unit.INSTANCE;
            default:
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                // h_2.b gets a fixed int and a new mode 1 instance over the same state and
                // context, so the card body matches mode 1. The value 54 is passed unchanged.
                SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, h_2.b(-1897173897, new ValidationCardContent(this.state, this.context, 1), composer3), composer3, 54);
                return Unit.INSTANCE;
        }
    }
}
