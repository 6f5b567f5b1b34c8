package app.vault.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;

// Translation lookups: legal texts, BIP39 word list names, key lookup and placeholder substitution.
public abstract class Translations {

    static {
        // Placeholder pattern of the form {name}; compiled when the class loads.
        Pattern.compile("\\{[a-z][a-z0-9_]*\\}");
    }

    public static final ArrayList<String> getLegalTexts(AppStrings lang) {
        ArrayList<String> texts = new ArrayList<>(10);
        // Reads legal_1 through legal_10 in order; any missing key throws.
        for (int i = 1; i <= 10; i++) {
            texts.add(translate(lang, "legal_" + i));
        }
        return texts;
    }

    public static final String wordlist(AppStrings lang, String name) {
        String key;
        // Names match exactly and case-sensitively; a null name throws NullPointerException.
        switch (name) {
            case "English":
                key = "wordlist_english";
                break;
            case "Japanese":
                key = "wordlist_japanese";
                break;
            case "Korean":
                key = "wordlist_korean";
                break;
            case "Spanish":
                key = "wordlist_spanish";
                break;
            case "SimplifiedChinese":
                key = "wordlist_simplified_chinese";
                break;
            case "TraditionalChinese":
                key = "wordlist_traditional_chinese";
                break;
            case "French":
                key = "wordlist_french";
                break;
            case "Italian":
                key = "wordlist_italian";
                break;
            case "Czech":
                key = "wordlist_czech";
                break;
            case "Portuguese":
                key = "wordlist_portuguese";
                break;
            default:
                throw new IllegalStateException("Unknown BIP39 language: " + name);
        }

        return translate(lang, key);
    }

    public static final List<String> toStringList(
        String eng,
        String japanese,
        String spanish,
        String korean,
        String simplifiedChinese,
        String traditionalChinese,
        String french
    ) {
        // The returned list is fixed-size: add or remove throws UnsupportedOperationException.
        return Arrays.asList(
            eng,
            japanese,
            spanish,
            korean,
            simplifiedChinese,
            traditionalChinese,
            french
        );
    }

    // Looks the key up in the maps in order; each entry holds one text per language ordinal.
    public static final String translate(AppStrings lang, String key) {
        // The first map holding the key wins, so an entry in overrides hides the same key in
        // LocalizedStrings and StringCatalog; a key absent from all three throws.
        List<?> local = (List<?>) ((Map<?, ?>) overrides).get(key);
        if (local == null) {
            local = (List<?>) ((Map<?, ?>) LocalizedStrings.strings).get(key);
            if (local == null) {
                local = (List<?>) ((Map<?, ?>) StringCatalog.translations).get(key);
            }
        }
        if (local == null) {
            throw new IllegalArgumentException("Missing translation key: " + key);
        }

        // Texts are picked by enum ordinal, so each list must follow the declaration order of
        // AppStrings; a shorter list throws IndexOutOfBoundsException.
        return (String) local.get(lang.ordinal());
    }

    @SafeVarargs
    public static final String translateWithPlaceholders(
        AppStrings lang,
        String key,
        Pair<String, ?>... args
    ) {
        String result = translate(lang, key);
        // Pairs apply in order, replacing every occurrence, e.g. "Send {amount}" with ("amount",
        // 5) gives "Send 5"; a null value throws, and unmatched placeholders stay as they are.
        for (Pair<String, ?> arg : args) {
            result = result.replace("{" + arg.getFirst() + "}", arg.getSecond().toString());
        }
        return result;
    }
}
