/*
 * Static forwarders with the parameter order that the backup list's calls use. The button, card
 * and header calls go to SettingsComposables unchanged, and the three spacer methods take the
 * composer before the modifier.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// The backup list's card, header and button, and its spacers (composer first, as it calls them).
public final class CardCompose {
    private CardCompose() {
    }

    /**
     * Arguments are forwarded in the same order to SettingsComposables.ActionButton, including the
     * changed and defaults flags.
     */
    public static void MButton(String label, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsComposables.ActionButton(label, modifier, enabled, onClick, composer, changed, defaults);
    }

    public static void MCard(Modifier modifier, Function3 content, Composer composer, int changed) {
        SettingsComposables.MCard(modifier, content, composer, changed);
    }

    public static void SectionHeader(String title, String body, long color, Composer composer, int changed, int defaults) {
        SettingsComposables.SectionHeader(title, body, color, composer, changed, defaults);
    }

    /**
     * Spacer, spacer and a are identical: each reverses its arguments for SpacerKt.Spacer and
     * passes 0 as its flags.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
