/*
 * Checks Translations.translate and translateWithPlaceholders across several languages, an unknown
 * key, and LanguageLookup.fromTag.
 */
package app.vault.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.Pair;
import org.junit.Test;

/** Texts follow the chosen language; keys no table holds come from the overrides in English. */
public class TranslationsTest {
    @Test
    public void languageColumnsOverridesAndPlaceholders() {
        assertEquals("Lokalen Check starten", Translations.translate(AppStrings.German, "security_scan"));
        assertEquals("Run local scan", Translations.translate(AppStrings.English, "security_scan"));
        // Chinese gets the English text for this key.
        assertEquals("Move to trash", Translations.translate(AppStrings.Chinese, "move_to_trash"));
        // French also gets English here, with the seconds placeholder filled from the Pair as 30.
        assertEquals("Try again in 30 s", Translations.translateWithPlaceholders(AppStrings.French, "retry_in", new Pair<>("seconds", 30)));
        // A key found nowhere throws instead of returning a fallback.
        assertThrows(IllegalArgumentException.class, () -> Translations.translate(AppStrings.English, "no_such_key"));
        assertEquals(AppStrings.German, LanguageLookup.fromTag("de"));
    }
}
