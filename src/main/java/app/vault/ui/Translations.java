/*
 * Resolves user-facing text for a given AppStrings language. translate looks a key up in three
 * maps in a fixed order and returns the list entry at the language's ordinal. The other public
 * methods build on translate: getLegalTexts gathers ten numbered legal keys, wordlist maps a
 * word-list language name to its key, and the translateWithPlaceholders overloads substitute
 * {name} markers after the lookup. The overrides table is built once by sameInEveryLanguage while
 * the class initializes and is checked first. Its keys therefore shadow the same keys in
 * LocalizedStrings.strings and StringCatalog.TRANSLATIONS and resolve to one English text whatever
 * the language. No method here writes to any table after initialization.
 */
package app.vault.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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

    /**
     * Returns legal_1 through legal_10 in numeric order, so index 0 holds legal_1 and index 9
     * holds legal_10. A missing key ends the whole call with translate's IllegalArgumentException
     * instead of leaving a gap in the list. Each call builds a new mutable ArrayList, so a caller
     * can change its copy without affecting later calls.
     */
    public static final ArrayList<String> getLegalTexts(AppStrings lang) {
        // The initial capacity of 10 matches the ten loop passes, so the list never has to grow
        // while it is filled.
        ArrayList<String> texts = new ArrayList<>(10);
        // The keys are numbered from one, as the rows legal_1 to legal_10 in overrides show, so
        // the loop runs from 1 to 10 inclusive. Starting at 0 would request legal_0.
        for (int i = 1; i <= 10; i++) {
            // The key is built by concatenation, so i = 10 gives "legal_10". That row sits after
            // unrelated rows in overrides, but the loop order, not the table order, decides its
            // position, so it still comes last.
            texts.add(translate(lang, "legal_" + i));
        }
        // All ten texts are present here because any failed lookup would already have thrown.
        return texts;
    }

    /**
     * Maps a BIP39 word-list name to its translation key and returns that key's text in lang. The
     * name must match a case label exactly: matching is case-sensitive and has no spaces, as in
     * "SimplifiedChinese". For example, "Czech" selects "wordlist_czech", whose overrides row
     * yields "Czech" in every language.
     */
    public static final String wordlist(AppStrings lang, String name) {
        String key;
        // A switch on a String compares with equals after a hashCode check, so a null name throws
        // NullPointerException before any case is tried.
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
            // Spellings such as "english" or "Simplified Chinese" fall through to this branch.
            default:
                // An unknown list name throws IllegalStateException, while translate throws
                // IllegalArgumentException. A caller can therefore tell a bad list name apart from
                // a missing translation key.
                throw new IllegalStateException("Unknown BIP39 language: " + name);
        }

        // Every path that reaches this return has assigned key, because the default branch throws.
        // That is why the uninitialized declaration above compiles.
        return translate(lang, key);
    }

    /**
     * Packs seven texts into a list in parameter order: eng at index 0, japanese 1, spanish 2,
     * korean 3, simplifiedChinese 4, traditionalChinese 5 and french 6. translate reads a row by
     * lang.ordinal(), so a list built here gives the right text only if each language's ordinal
     * equals its position here. A seven-entry row also makes translate throw
     * IndexOutOfBoundsException for any ordinal of 7 or more.
     */
    public static final List<String> toStringList(
        String eng,
        String japanese,
        String spanish,
        String korean,
        String simplifiedChinese,
        String traditionalChinese,
        String french
    ) {
        // Arrays.asList returns a fixed-size list, so set works but add or remove throws
        // UnsupportedOperationException. Null arguments stay as null elements, and translate would
        // hand such a null back unchanged.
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
        // overrides is declared as Object, so it is cast to Map before get; its values are the
        // nCopies lists from sameInEveryLanguage. Because this map is checked first, any key it
        // holds hides the same key in the two maps below.
        List<?> local = (List<?>) ((Map<?, ?>) overrides).get(key);
        if (local == null) {
            // Reached only when overrides returned null, meaning it has no entry for the key.
            local = (List<?>) ((Map<?, ?>) LocalizedStrings.strings).get(key);
            if (local == null) {
                // The last fallback, consulted only when both earlier maps miss.
                local = (List<?>) ((Map<?, ?>) StringCatalog.TRANSLATIONS).get(key);
            }
        }
        // All three maps missed. The key goes into the message so the absent text can be
        // identified from the exception alone.
        if (local == null) {
            throw new IllegalArgumentException("Missing translation key: " + key);
        }

        // Each row is indexed by the enum ordinal, so a row needs at least ordinal + 1 entries or
        // get throws IndexOutOfBoundsException. Override rows always hold exactly
        // AppStrings.values().length entries, so they are in range for every constant. A
        // non-String element fails the cast with ClassCastException, and a null lang throws
        // NullPointerException at ordinal(). For example, the override row for "save" returns
        // "Save" for any lang.
        return (String) local.get(lang.ordinal());
    }

    @SafeVarargs
    public static final String translateWithPlaceholders(
        AppStrings lang,
        String key,
        Pair<String, ?>... args
    ) {
        // The lookup comes first, so a missing key throws before any substitution is attempted.
        String result = translate(lang, key);
        // Pairs are applied in the order given, and each replacement works on the output of the
        // previous one. If an earlier value contains text such as "{edges}" and a later pair is
        // named edges, that inserted text is replaced as well.
        for (Pair<String, ?> arg : args) {
            // String.replace is literal rather than regex and replaces every occurrence. A marker
            // with no matching pair stays in the text as typed, and a pair whose name is absent
            // changes nothing. A null second value throws NullPointerException from toString. For
            // example, "graph_summary" with ("nodes", 12), ("edges", 5) and ("orphans", 2) gives
            // "12 entries, 5 links, 2 unlinked".
            result = result.replace("{" + arg.getFirst() + "}", arg.getSecond().toString());
        }
        // With an empty args array the loop never runs, and the text returns exactly as translate
        // produced it.
        return result;
    }

    // Without placeholders; Kotlin callers could not choose between the two vararg forms.
    public static final String translateWithPlaceholders(AppStrings lang, String key) {
        // Placeholders are left untouched, so "active_vault_name" comes back as "Active vault:
        // {name}" with its braces.
        return translate(lang, key);
    }

    // Callers build their placeholders as B2.h_2, the stand-in for kotlin.Pair.
    public static final String translateWithPlaceholders(AppStrings lang, String key, B2.h_2... args) {
        // The array has one slot per argument, so an empty argument list gives an empty array and
        // the text comes back without substitution.
        Pair[] pairs = new Pair[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument is converted by its own toPair() and keeps the caller's position,
            // which decides the replacement order. A null element throws NullPointerException
            // here.
            pairs[i] = args[i].toPair();
        }
        // A Pair array matches the Pair varargs overload, not this method, so the call does not
        // recurse. Passing the raw Pair[] where Pair<String, ?> is expected is an unchecked
        // conversion.
        return translateWithPlaceholders(lang, key, pairs);
    }

    // Keys that the screens use and neither table holds: one English text, shown in every language.
    static final Object overrides = sameInEveryLanguage(new String[][]{
        {"about_creator_body", "Built and maintained by an independent developer who works offline-first."},
        {"about_creator_title", "About the creator"},
        {"about_creator_x", "Creator on X"},
        {"about_mastr_title", "About Norva"},
        {"about_mission", "Mission"},
        {"about_mission_body", "Keep your secrets on your device, encrypted, and under your control."},
        {"about_pass_body", "Passwords, notes and keys stay in one encrypted vault on this device."},
        {"about_pass_title", "Your vault"},
        {"export", "Export"},
        {"share", "Share"},
        {"scan", "Scan"},
        {"save", "Save"},
        {"clear", "Clear"},
        {"ack_delete_original", "I understand the original screenshot stays in my gallery until I delete it."},
        {"active_vault_name", "Active vault: {name}"},
        {"add", "Add"},
        {"add_anything_body", "Add passwords, notes, wallets, codes, tasks and more."},
        {"add_anything_title", "Add anything"},
        {"add_favorite", "Add to favorites"},
        {"add_kicker", "New entry"},
        {"additional_unlock_body", "Confirm with your biometrics to finish unlocking."},
        {"additional_unlock_title", "Additional confirmation"},
        {"address_verification_body", "Compare addresses locally before you send anything."},
        {"address_verification_disabled", "Address verification is turned off."},
        {"all_in_one_empty_body", "Nothing here yet. Add your first entry to get started."},
        {"archived", "Archived"},
        {"argon_detail", "Your master password is stretched with Argon2id before it can open the vault."},
        {"auto_lock", "Auto-lock"},
        {"auto_lock_detail", "The vault locks after 60 seconds without activity and when the app leaves the screen."},
        {"automatic_backup_body_android", "Encrypted backups are written to a folder you choose on this device."},
        {"automatic_backup_choose_folder", "Choose backup folder"},
        {"automatic_backup_daily", "Daily"},
        {"automatic_backup_failed_android", "The last automatic backup failed. Check the backup folder."},
        {"automatic_backup_folder_configured", "Backup folder is set."},
        {"automatic_backup_folder_failed", "The backup folder could not be used."},
        {"automatic_backup_last", "Last backup: {date}"},
        {"automatic_backup_no_folder", "No backup folder chosen yet."},
        {"automatic_backup_now", "Back up now"},
        {"automatic_backup_off", "Off"},
        {"automatic_backup_saved_android", "Automatic backup saved ({hash})"},
        {"automatic_backup_schedule", "Schedule"},
        {"automatic_backup_title", "Automatic backups"},
        {"automatic_backup_weekly", "Weekly"},
        {"back", "Back"},
        {"back_to_quick", "Back to quick unlock"},
        {"backlinks", "Backlinks"},
        {"backup_different_vault", "This backup belongs to a different vault."},
        {"backup_legacy_manifest", "This backup uses an older manifest format."},
        {"backup_primary_only", "This backup holds only the primary vault file."},
        {"backup_scope_body", "Backups cover the active vault only."},
        {"bio_cancel", "Cancel"},
        {"bio_description", "Your biometrics unlock a key kept in this device's secure hardware."},
        {"bio_enable_subtitle", "Confirm to turn on biometric unlock"},
        {"bio_enable_title", "Enable biometric unlock"},
        {"bio_guard_description", "Biometrics are required as an additional factor."},
        {"bio_guard_verify_subtitle", "Confirm it is you"},
        {"bio_guard_verify_title", "Verify biometrics"},
        {"bio_unlock_subtitle", "Use your biometrics to open the vault"},
        {"bio_unlock_title", "Unlock vault"},
        {"biometric_gate_honest", "Biometrics only release a key stored on this device. They never replace your master password."},
        {"biometric_gate_honest_title", "What biometrics do"},
        {"biometric_unlock", "Biometric unlock"},
        {"broken_internal_link", "Broken internal link"},
        {"caffeine_mg", "Caffeine (mg)"},
        {"cancel", "Cancel"},
        {"capture_block", "Screen capture blocked"},
        {"capture_detail", "Screenshots and screen recordings of the app are blocked."},
        {"change_language", "Change language"},
        {"check_phrase", "Check phrase"},
        {"checksum_valid", "Checksum valid"},
        {"choose_file", "Choose file"},
        {"choose_screenshot", "Choose screenshot"},
        {"choose_vault", "Choose vault"},
        {"choose_workspace_file", "Choose workspace file"},
        {"cipher", "Cipher"},
        {"cipher_detail", "Entries are encrypted with AES-256-GCM."},
        {"complete_task", "Complete task"},
        {"continue", "Continue"},
        {"copy", "Copy"},
        {"copy_donation_address", "Copy donation address"},
        {"copy_note", "Copy note"},
        {"copy_password_30s", "Copy password (clears in 30 s)"},
        {"copy_totp", "Copy code"},
        {"copy_value", "Copy"},
        {"core", "Core"},
        {"creator_portrait_desc", "Portrait of the creator"},
        {"credential_entry", "Login"},
        {"crypto_title", "Encryption"},
        {"custom_body", "Create your own fields for anything else."},
        {"custom_entry", "Custom entry"},
        {"custom_short", "Custom"},
        {"custom_title", "Custom"},
        {"custom_tracker", "Custom tracker"},
        {"custom_tracker_body", "Track any value you like, one per day."},
        {"daily_trackers", "Daily trackers"},
        {"days_30", "30 days"},
        {"days_90", "90 days"},
        {"decrypting", "Decrypting…"},
        {"decrypting_entry", "Decrypting entry…"},
        {"delete", "Delete"},
        {"delete_confirm", "Delete this entry?"},
        {"delete_original_everywhere", "Delete the original everywhere"},
        {"delete_original_now", "Delete original now"},
        {"delete_permanently", "Delete permanently"},
        {"description_markdown", "Description (Markdown)"},
        {"detail_security_body", "Secrets stay hidden until you reveal them."},
        {"digits", "Digits"},
        {"disable_additional_biometrics", "Turn off additional biometrics"},
        {"disable_biometrics", "Turn off biometric unlock"},
        {"discard", "Discard"},
        {"discard_changes_body", "Your unsaved changes will be lost."},
        {"discard_changes_title", "Discard changes?"},
        {"donation_qr_desc", "Donation address QR code"},
        {"donation_qr_request_desc", "Donation request QR code"},
        {"donation_warning", "Always check the address in your wallet before you send."},
        {"due_date", "Due date"},
        {"edit_entry", "Edit entry"},
        {"empty_title", "Empty"},
        {"enable_quick_mode", "Switch to Quick mode"},
        {"enable_strict_mode", "Switch to Strict mode"},
        {"encrypted_badge", "Encrypted"},
        {"encrypted_buckets", "Encrypted buckets"},
        {"encrypted_screenshot", "Encrypted screenshot"},
        {"entry_title", "Title"},
        {"envelope", "Envelope"},
        {"error_additional_required", "Additional confirmation is required."},
        {"error_generic", "Something went wrong. Please try again."},
        {"error_totp_invalid", "The TOTP secret or URI is not valid."},
        {"error_unlock", "The vault could not be unlocked."},
        {"error_wait", "Please wait before trying again."},
        {"expert_mode", "Expert mode"},
        {"expert_mode_body", "Show technical details and advanced tools."},
        {"expired", "Expired"},
        {"expires", "Expires"},
        {"expires_soon", "Expires soon"},
        {"expiry_days", "Expires in (days)"},
        {"external_links_body", "Links open outside the app in your browser."},
        {"factor_biometric_required", "Biometrics required"},
        {"factor_local_access_verified", "Local access verified"},
        {"factor_password_verified", "Password verified"},
        {"failed_attempts", "Failed attempts: {count}"},
        {"favorite", "Favorite"},
        {"favorite_body", "Favorites appear first."},
        {"filters", "Filters"},
        {"folder", "Folder"},
        {"generate_password", "Generate password"},
        {"graph_summary", "{nodes} entries, {edges} links, {orphans} unlinked"},
        {"hide_now", "Hide now"},
        {"hide_password", "Hide password"},
        {"import", "Import"},
        {"in_days", "In {days} days"},
        {"intact", "Intact"},
        {"iterations_lanes", "Iterations and lanes"},
        {"journal", "Journal"},
        {"journal_editor_body", "Write down your day. Entries stay encrypted."},
        {"journal_text", "Journal text"},
        {"kdf_salt", "KDF salt"},
        {"key_block", "Block {number}"},
        {"language", "Language"},
        {"local_reminder_at_due", "Remind me on the due date"},
        {"lock", "Lock"},
        {"logo_desc", "Norva logo"},
        {"lowercase", "Lowercase"},
        {"manual_mode_active", "Manual mode is active"},
        {"manual_mode_body", "Nothing is tracked automatically. You enter every value yourself."},
        {"manual_tracker_privacy", "Tracker values are entered by hand and stay in your vault."},
        {"master_password", "Master password"},
        {"mastr_banner_desc", "Norva banner"},
        {"memory", "Memory"},
        {"memory_kib", "Memory (KiB)"},
        {"metadata", "Metadata"},
        {"mood", "Mood"},
        {"move_to_trash", "Move to trash"},
        {"msg_credential_saved", "Login saved."},
        {"msg_custom_saved", "Entry saved."},
        {"msg_entry_deleted", "Entry deleted."},
        {"msg_entry_updated", "Entry updated."},
        {"msg_factors_verified", "All factors verified."},
        {"msg_imported", "Vault imported."},
        {"msg_journal_saved", "Journal entry saved."},
        {"msg_local_access_setup_required", "Vault imported. Set up local access to finish."},
        {"msg_moved_to_trash", "Moved to trash."},
        {"msg_note_saved", "Note saved."},
        {"msg_password_access_setup_failed", "Password access could not be set up on this device."},
        {"msg_password_verified", "Password verified."},
        {"msg_restored", "Entry restored."},
        {"msg_task_saved", "Task saved."},
        {"msg_totp_saved", "Authenticator code saved."},
        {"msg_unlocked", "Vault unlocked."},
        {"msg_unlocked_device", "Vault unlocked with device access."},
        {"msg_unlocked_password", "Vault unlocked with your password."},
        {"msg_unlocked_three_steps", "Vault unlocked with all three steps."},
        {"msg_vault_created", "Vault created."},
        {"msg_version_restored", "Earlier version restored."},
        {"msg_wallet_saved", "Wallet saved."},
        {"network_warning", "This app has no network access. Nothing you store leaves the device."},
        {"never", "Never"},
        {"no_account_recovery", "No account recovery"},
        {"no_account_recovery_body", "Nobody can reset your master password. Keep your recovery key safe."},
        {"no_backend", "No server, no account"},
        {"no_network", "No network"},
        {"no_network_detail", "The app does not request internet access."},
        {"no_reset", "There is no password reset."},
        {"no_search_results", "No results"},
        {"no_search_results_body", "No entries match your search or filters."},
        {"none", "None"},
        {"not_set", "Not set"},
        {"note_short", "Note"},
        {"notes", "Notes"},
        {"offline_badge", "Offline"},
        {"open_entry", "Open entry"},
        {"open_linktree", "Open Linktree"},
        {"open_linktree_body", "All official links in one place."},
        {"open_mastr_apps_website", "Open the apps website"},
        {"open_mastr_apps_website_body", "More apps from the same developer."},
        {"open_peldario_website", "Open the Norva website"},
        {"open_peldario_website_body", "News, guides and release notes."},
        {"open_website", "Open website"},
        {"open_website_body", "Visit the official website."},
        {"open_x", "Open X"},
        {"open_x_body", "Follow updates on X."},
        {"optional_screenshot", "Screenshot (optional)"},
        {"organization_body", "Folders, tags and favorites keep entries in order."},
        {"organization_title", "Organization"},
        {"password", "Password"},
        {"password_length", "Length: {count}"},
        {"password_manager_body", "Store logins with usernames, passwords and websites."},
        {"password_manager_title", "Password manager"},
        {"password_short", "Password"},
        {"password_unlock_body", "Enter your master password to unlock the vault."},
        {"permissions", "Permissions"},
        {"permissions_body", "The app asks only for what a feature needs, when you use it."},
        {"phrase_and_screenshot", "Phrase and screenshot"},
        {"phrase_only", "Phrase only"},
        {"phrase_short", "Phrase"},
        {"plaintext_workspace_warning", "This file is not encrypted. Anyone with the file can read it."},
        {"portable_file", "Portable encrypted file"},
        {"priority", "Priority"},
        {"protected_secret", "Protected secret"},
        {"quick_active", "Quick mode is active"},
        {"quick_mode_security_body", "Unlock with your device credentials or biometrics."},
        {"quick_mode_title", "Quick mode"},
        {"quick_ready", "Quick unlock ready"},
        {"quick_ready_body", "You can unlock with your device from now on."},
        {"quick_unlock_body", "Unlock with your device credentials."},
        {"quick_unlock_title", "Quick unlock"},
        {"random_dek", "Random data key"},
        {"recover_on_this_device", "Recover on this device"},
        {"recovery_access_body", "Enter your master password and the 14 blocks of your recovery key."},
        {"recovery_access_title", "Recovery access"},
        {"recovery_blocks_repair_body", "Enter the 14 blocks of your recovery key, in order."},
        {"recovery_blocks_title", "Recovery key blocks"},
        {"recovery_factor", "Recovery factor"},
        {"recovery_factor_detail", "A recovery key opens the vault together with your master password."},
        {"recovery_key", "Recovery key"},
        {"recovery_score", "Recovery score"},
        {"recurrence", "Recurrence"},
        {"release_status", "Release"},
        {"remove_favorite", "Remove from favorites"},
        {"removed", "Removed"},
        {"rename_vault", "Rename vault"},
        {"replace_screenshot", "Replace screenshot"},
        {"replace_vault_body_verified", "The backup was verified. Restoring it replaces the vault on this device."},
        {"replace_vault_title", "Replace vault?"},
        {"reset_filters", "Reset filters"},
        {"restore", "Restore"},
        {"restore_version_label", "Restore this version"},
        {"retry_in", "Try again in {seconds} s"},
        {"reveal_body", "Make sure nobody is watching your screen."},
        {"reveal_screenshot_20s", "Reveal screenshot for 20 s"},
        {"revisions", "Revisions"},
        {"save_changes", "Save changes"},
        {"save_credential", "Save login"},
        {"save_custom", "Save custom entry"},
        {"save_journal", "Save journal entry"},
        {"save_secure_note", "Save secure note"},
        {"save_task", "Save task"},
        {"save_totp", "Save code"},
        {"save_wallet", "Save wallet"},
        {"screen_capture_blocked", "Screen capture is blocked"},
        {"screen_time_hours", "Screen time (hours)"},
        {"screenshot_only", "Screenshot only"},
        {"screenshot_picker_body", "Pick a screenshot to keep encrypted in this entry."},
        {"screenshot_required", "A screenshot is required."},
        {"screenshot_reveal_body", "The screenshot hides again automatically."},
        {"screenshot_short", "Screenshot"},
        {"search_vault", "Search vault"},
        {"secret_label", "Secret"},
        {"secure_note", "Secure note"},
        {"secure_note_body", "Private text, kept encrypted."},
        {"secure_note_entry", "Secure note"},
        {"secure_note_title", "Secure notes"},
        {"security", "Security"},
        {"security_body", "Everything is encrypted on this device before it is stored."},
        {"security_filter_run", "Run security check"},
        {"security_filter_scan", "Security check"},
        {"security_kicker", "Security"},
        {"seed_phrase", "Seed phrase"},
        {"settings", "Settings"},
        {"show_password_20s", "Show password for 20 s"},
        {"show_secret", "Show secret"},
        {"sleep_hours", "Sleep (hours)"},
        {"sort_descending", "Descending"},
        {"start_date", "Start date"},
        {"steps", "Steps"},
        {"strict_active", "Strict mode is active"},
        {"strict_mode_security_body", "Unlock needs your master password and an additional factor."},
        {"strict_mode_title", "Strict mode"},
        {"subtasks_one_per_line", "Subtasks (one per line)"},
        {"support_development_body", "Your support keeps development independent."},
        {"support_development_title", "Support development"},
        {"support_first_security_check_completed", "You completed your first security check."},
        {"support_free_choice", "Support is always optional. Every feature stays free."},
        {"support_impact_future", "New features"},
        {"support_impact_maintenance", "Maintenance and security fixes"},
        {"support_impact_testing", "Testing on real devices"},
        {"support_impact_title", "What your support does"},
        {"support_independent_body", "No ads, no tracking, no investors."},
        {"support_independent_title", "Independent"},
        {"support_main_body", "If the app helps you, you can support its development."},
        {"support_main_title", "Support Norva"},
        {"support_never_remind", "Don't remind me again"},
        {"support_not_now", "Not now"},
        {"support_short", "Support"},
        {"support_wallet_amount_body", "You choose the amount in your wallet app."},
        {"symbols", "Symbols"},
        {"tags", "Tags"},
        {"tags_comma_separated", "Tags (comma separated)"},
        {"task", "Task"},
        {"task_editor_body", "Plan tasks with due dates, priorities and reminders."},
        {"toast_address_copied", "Address copied."},
        {"toast_biometric_enabled", "Biometric unlock enabled."},
        {"toast_biometric_not_enabled", "Biometric unlock was not enabled."},
        {"toast_biometric_removed", "Biometric unlock removed."},
        {"toast_biometric_unlock_failed", "Biometric unlock failed."},
        {"toast_export_failed", "Export failed."},
        {"toast_exported", "Exported."},
        {"toast_file_open_failed", "The file could not be opened."},
        {"toast_guard_enabled", "Additional biometrics enabled."},
        {"toast_guard_not_enabled", "Additional biometrics were not enabled."},
        {"toast_guard_removed", "Additional biometrics removed."},
        {"toast_guard_required", "Additional biometrics are required."},
        {"toast_import_rejected", "The import was rejected."},
        {"toast_screenshot_rejected", "The screenshot was rejected."},
        {"toast_sensitive_copied", "Copied. The clipboard clears in {seconds} s."},
        {"toast_vault_id_failed", "The vault id could not be read."},
        {"toast_vault_locked", "Vault locked."},
        {"totp_account", "Account"},
        {"totp_body", "Keep two-factor codes next to your logins."},
        {"totp_entry", "Two-factor code"},
        {"totp_invalid", "Invalid code"},
        {"totp_issuer", "Issuer"},
        {"totp_remaining", "{seconds} s left"},
        {"totp_secret_or_uri", "Secret or otpauth URI"},
        {"totp_title", "Two-factor codes"},
        {"totp_valid", "Code valid"},
        {"tracker_name", "Tracker name"},
        {"trash", "Trash"},
        {"trusted_address_network", "Network"},
        {"trusted_address_value", "Address"},
        {"two_factors", "Two factors"},
        {"unit", "Unit"},
        {"unlock", "Unlock"},
        {"unlock_mode_recovery_body", "Use your master password together with your recovery key."},
        {"unlock_mode_recovery_title", "Recovery unlock"},
        {"unlock_modes_title", "Unlock modes"},
        {"unlock_title", "Unlock"},
        {"unlocking", "Opening the vault…"},
        {"uppercase", "Uppercase"},
        {"url", "Website"},
        {"use_master_password", "Use master password"},
        {"use_recovery_access", "Use recovery access"},
        {"username", "Username"},
        {"username_or_account", "Username or account"},
        {"validation_failed", "Validation failed"},
        {"validation_failed_body", "The phrase is not valid. Check each word."},
        {"validation_result", "{count} words, {language} word list"},
        {"value", "Value"},
        {"vault", "Vault"},
        {"verify_biometrics", "Verify biometrics"},
        {"version_history", "Version history"},
        {"version_history_body", "Earlier versions of this entry, newest first."},
        {"wallet_content_title", "Wallet content"},
        {"wallet_entry", "Wallet"},
        {"wallet_name", "Wallet name"},
        {"wallet_title_locked", "Wallet name (locked)"},
        {"water_liters", "Water (liters)"},
        {"website_url", "Website URL"},
        {"weight", "Weight"},
        {"why_two_factors", "Why two factors?"},
        {"why_two_factors_body", "A stolen password alone cannot open your vault."},
        {"words", "Words"},
        {"workspace_import_body", "Import notes from Markdown, text, HTML, CSV, JSON or ZIP files."},
        {"workspace_import_complete", "Workspace import complete."},
        {"workspace_import_preview", "Import preview"},
        {"workspace_import_preview_count", "{count} notes found ({format})"},
        {"workspace_import_title", "Import workspace"},
        {"workspace_imported_count", "{count} notes imported."},
        {"workspace_links", "Links"},
        {"workspace_links_body", "Entries that link to each other."},
        {"year_1", "1 year"},
        {"recurrence_none", "Does not repeat"},
        {"recurrence_day", "Daily"},
        {"recurrence_week", "Weekly"},
        {"recurrence_month", "Monthly"},
        {"recurrence_year", "Yearly"},
        {"priority_low", "Low"},
        {"priority_normal", "Normal"},
        {"priority_high", "High"},
        {"priority_urgent", "Urgent"},
        {"sort_modified", "Last modified"},
        {"sort_created", "Created"},
        {"sort_title", "Title"},
        {"sort_type", "Type"},
        {"sort_lastused", "Last used"},
        {"sort_favorite", "Favorites first"},
        {"sort_manual", "Manual order"},
        {"view_standard", "Standard"},
        {"view_compact", "Compact"},
        {"view_cards", "Cards"},
        {"wordlist_english", "English"},
        {"wordlist_japanese", "Japanese"},
        {"wordlist_korean", "Korean"},
        {"wordlist_spanish", "Spanish"},
        {"wordlist_simplified_chinese", "Simplified Chinese"},
        {"wordlist_traditional_chinese", "Traditional Chinese"},
        {"wordlist_french", "French"},
        {"wordlist_italian", "Italian"},
        {"wordlist_portuguese", "Portuguese"},
        {"wordlist_czech", "Czech"},
        {"legal_1", "Norva stores your vault only on this device. There is no server and no account."},
        {"legal_2", "Your master password and recovery key cannot be recovered by anyone. If you lose both, the vault cannot be opened."},
        {"legal_3", "You are responsible for keeping encrypted backups in a safe place."},
        {"legal_4", "The app does not send your data anywhere. It has no network access."},
        {"legal_5", "Security checks run locally and can only find what they were built to look for."},
        {"legal_6", "Biometrics and hardware keys only release keys kept on this device; they do not replace your master password."},
        {"legal_7", "Wallet and transaction tools show information only. Always verify addresses and amounts yourself."},
        {"legal_8", "The software is provided as is, without any warranty."},
        {"legal_9", "Support and donations are voluntary and unlock no features."},
        {"tool_encoding", "Encoding & bytes"},
        {"tool_identifier", "Identifiers & timestamps"},
        {"tool_data", "NFC, CBOR & WebAuthn data"},
        {"tool_crypto_lab", "KDF test vectors"},
        {"data_ndef", "NDEF"},
        {"data_cbor", "CBOR / COSE"},
        {"data_webauthn", "WebAuthn"},
        {"nav_vault", "Vault"},
        {"nav_add", "Add"},
        {"back_again_to_exit", "Press back again to exit."},
        {"task_reminder_notification", "A task in your vault is due. Unlock the vault to see it."},
        {"legal_10", "By continuing you accept these terms and the privacy notice."},
        {"version", "Version"},
    });

    /**
     * Turns rows of {key, text} into a map in which every language position of a key holds the
     * same text. row[0] is the key and row[1] the text; a row with fewer than two elements throws
     * ArrayIndexOutOfBoundsException, and any extra elements are ignored. An empty array yields an
     * empty map, which would make translate fall through to the other maps for every key.
     */
    private static Map<String, List<String>> sameInEveryLanguage(String[][] rows) {
        // A HashMap keeps no row order. That is enough because translate only uses get, and
        // nothing here iterates the table.
        Map<String, List<String>> table = new HashMap<>();
        for (String[] row : rows) {
            // The list length comes from AppStrings.values().length, read again for each row, so a
            // constant added to AppStrings lengthens every row without editing the table. If
            // AppStrings had three constants, {"save", "Save"} would become ["Save", "Save",
            // "Save"]. nCopies returns an immutable list. put replaces existing values, so if a
            // key appeared twice the later row would win.
            table.put(row[0], Collections.nCopies(AppStrings.values().length, row[1]));
        }
        // The returned map is what the overrides field holds and what translate consults before
        // the other two maps.
        return table;
    }
}
