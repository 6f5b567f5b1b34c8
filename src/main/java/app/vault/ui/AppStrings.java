package app.vault.ui;

import java.util.List;

// The UI languages. A constant's ordinal picks its text from every string table row, so the order
// is the order of the table columns: en, de, es, it, fr, pt, zh (LocalizedStrings.translations).
public enum AppStrings {
    English("en", "English"),
    German("de", "Deutsch"),
    Spanish("es", "Español"),
    Italian("it", "Italiano"),
    French("fr", "Français"),
    Portuguese("pt", "Português"),
    Chinese("zh", "简体中文");

    public static final List<AppStrings> ENTRIES = List.of(values());

    // Stored in the "language" preference.
    public final String languageCode;
    // Shown as is in the language picker, not translated.
    public final String displayName;

    AppStrings(String languageCode, String displayName) {
        this.languageCode = languageCode;
        this.displayName = displayName;
    }
}
