/*
 * Supplies two composable slots for showing a vault item's words. Kind 0 renders a card titled
 * with the chain name and word count. Any other kind wraps a new kind-0 instance, built from the
 * same item and strings, inside a section.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.vault2.ChainCatalog;
import app.vault2.VaultItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WordsCardContent implements Function3 {
    /**
     * Any value other than 0 selects the section wrapper, which expects a LazyItemScope; 0 expects
     * a ColumnScope.
     */
    public final /* synthetic */ int kind;
    public final VaultItem model;
    public final AppStrings strings;

    public /* synthetic */ WordsCardContent(VaultItem vaultItem, AppStrings translations, int i) {
        this.kind = i;
        this.model = vaultItem;
        this.strings = translations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // (intValue & 17) == 16 means nothing changed, so the composer may skip this group.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // name is read straight off the findChain result, so that result must be
                    // non-null for model.chainId.
                    String chainName = ChainCatalog.findChain(this.model.chainId).name;
                    String words = Translations.translate(this.strings, "words");
                    // For a chain named Alpha, a wordCount of 24 and a words translation of
                    // "words", the title is "Alpha · 24 words".
                    String str = chainName + " · " + this.model.wordCount + " " + words;
                    SettingsComposables.SettingsCard(str, Translations.translate(this.strings, "reveal_body"), AppTheme.successColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested instance takes model and strings from this one, so both slots
                    // show the same item, and a change to either field appears only when this
                    // group is not skipped.
                    SettingsComposables.SettingsSection(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1204200211, new WordsCardContent(this.model, this.strings, 0), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
