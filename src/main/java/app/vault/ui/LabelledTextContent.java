/*
 * Supplies label content for a Compose slot. invoke receives the Composer and the change flags,
 * picks one string key by index, translates it through resolver and passes the text to L.y2_2.b,
 * or skips the group when the flags and composer allow it. Each instance is fixed to one index at
 * construction, so one class covers thirty switch arms. Indexes 0 to 28 have their own arm, and
 * any other value lands in the default arm. Every arm returns kotlin.Unit.INSTANCE.
 */
package app.vault.ui;

// Содержимое-подпись для Compose: index выбирает ключ строки, resolver переводит его.
public final class LabelledTextContent implements kotlin.jvm.functions.Function2 {

    /**
     * Set once in the constructor and final afterwards. Values 0 to 28 select their own arm; any
     * other value, negative ones included, selects the "import_preview" arm.
     */
    public final int index;
    /**
     * Read on every invoke to turn the arm's key into text, so the text follows whatever language
     * this AppStrings reports when the arm runs.
     */
    public final AppStrings resolver;

    /**
     * Parameters come in the order resolver then index, the reverse of the field declarations;
     * positional callers must follow this order.
     */
    public LabelledTextContent(AppStrings resolver, int index) {
        this.index = index;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            // Every arm repeats the same skip-or-emit pattern. Arms differ only in the key and,
            // for three arms, an extra colour argument.
            case 0: {
                // The composer is cast before branching because it serves both the skip test and
                // the emit call.
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                // Skip test on the low two bits. Flags 2 gives 2 & 3 = 2, so if the composer is
                // also skipping, the group is jumped over. Flags 3 gives 3 & 3 = 3, so the text is
                // emitted again even while skipping. Flags 0 likewise always emits.
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    // Leaves what this group produced on the previous pass in place instead of
                    // calling the text function again.
                    comp.skipToGroupEnd();
                } else {
                    // The key is translated on every pass that reaches this branch. All other
                    // arguments are constant, with comp placed after the null and zero
                    // placeholders.
                    L.y2_2.b(Translations.translate(resolver, "notes"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                // The same Unit comes back whether the group was skipped or emitted.
                return kotlin.Unit.INSTANCE;
            }
            // Index 1 and index 28 both resolve "password", so either index gives the same label.
            case 1: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The index number is the only link between a caller and its key. Renumbering or
            // inserting an arm changes the label that every later index shows.
            case 2: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "wallet_name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "seed_phrase"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Uses the same "notes" key as index 0, so two indexes render identical text.
            case 4: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "notes"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "subtasks_one_per_line"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "totp_secret_or_uri"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "discard_changes_body"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "support_main_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "discard_changes_title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Index 10 and index 22 both resolve "master_password".
            case 10: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "master_password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "derivation_scheme"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "derivation_path"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "chain_or_format"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "payload_placeholder"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "kdf_salt"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "public_key_optional"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "trusted_address_name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "signature_text"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "public_key_text"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "support_open_wallet"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // First of three arms (21, 27 and default) that also pass AppTheme.onSurfaceColor in
            // the third slot. With it, the trailing ints change from 0 and 131070 to 384 and
            // 131066.
            case 21: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    // 131070 - 131066 = 4, so the last int differs from the plain variant in a
                    // single bit. That change comes together with the colour replacing 0L in the
                    // third slot.
                    L.y2_2.b(Translations.translate(resolver, "replace_vault_title"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "master_password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Indexes 23 to 26 all take guardian_ keys and use the plain variant of the call,
            // without a colour.
            case 23: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "guardian_input"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "guardian_input_hint"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "guardian_no_baseline"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "guardian_profile_name"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Matches index 21 in passing AppTheme.onSurfaceColor with 384 and 131066.
            case 27: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "import_kdbx"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Catches index 29 and above and any negative index. It always shows "import_preview"
            // with the onSurfaceColor variant of the call.
            default: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(resolver, "import_preview"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 384, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
