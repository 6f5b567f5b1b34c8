package app.vault.ui;

import java.util.Locale;

// Reads the stored "language" preference back into a language.
public final class LanguageLookup {
    private LanguageLookup() {
    }

    // No stored choice follows the device language; an unknown one falls back to English.
    public static AppStrings fromTag(String tag) {
        String code = tag != null ? tag : Locale.getDefault().getLanguage();
        for (AppStrings lang : AppStrings.values()) {
            if (lang.languageCode.equalsIgnoreCase(code)) {
                return lang;
            }
        }
        return AppStrings.English;
    }
}
