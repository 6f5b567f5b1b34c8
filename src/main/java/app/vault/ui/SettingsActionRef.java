/*
 * A one-argument callable bound to the VaultViewModel held in F, with kind choosing the action.
 * Kinds 0, 2, 6 and 7 build a QR matrix from a string. Kind 1 saves a schedule. Kinds 3 to 5
 * update and persist language, privacy mode and clipboard timeout. The remaining kinds run batch
 * actions over a set of entry ids. Each arm casts p1 to its own type, so callers must match the
 * argument to the kind.
 */
package app.vault.ui;

// Ссылка на метод VaultViewModel; kind выбирает, какой именно.
public final class SettingsActionRef extends Q2.h_2 implements kotlin.jvm.functions.Function1 {

    /**
     * Values above 9 and negative values all reach the batch_restore arm.
     */
    public final int kind;

    /**
     * Arguments are reordered for the superclass: flags moves to second place and bound to fourth,
     * ahead of name and signature.
     */
    public SettingsActionRef(int arity, Object bound, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, bound, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                String value = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                // getClass() throws NullPointerException when F is null, even though buildQrMatrix
                // is static and takes only the string.
                receiver.getClass();
                return app.vault.VaultViewModel.buildQrMatrix(value);
            }
            case 1: {
                kotlin.Unit done = kotlin.Unit.INSTANCE;
                int days = ((Number) p1).intValue();
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                Object attempt;
                try {
                    // If setSchedule throws, reloadProfileFlags is never reached and the flags are
                    // not reloaded.
                    receiver.metadataStore.setSchedule(receiver.currentScope(), days);
                    receiver.reloadProfileFlags();
                    attempt = done;
                } catch (Throwable e) {
                    attempt = S2.a.I(e);
                }
                // A throw from either call is caught above. When this check is non-null the
                // generic error text is shown, and Unit is returned in both cases instead of
                // rethrowing.
                if (B2.k_2.a(attempt) != null) {
                    receiver.setErrorMessage(receiver.getGenericErrorText());
                }
                return done;
            }
            case 2: {
                String value = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                return app.vault.VaultViewModel.buildQrMatrix(value);
            }
            case 3: {
                AppStrings language = (AppStrings) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                // State is set before the preference write, so observers see the new language
                // while apply() is still writing in the background.
                receiver.languageState.setValue(language);
                receiver.prefs.edit().putString("language", language.languageCode).apply();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) p1).booleanValue();
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.privacyModeState.setValue(enabled);
                // Stored under "privacy_mode" through apply(), which returns before the write
                // reaches storage.
                receiver.prefs.edit().putBoolean("privacy_mode", enabled).apply();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int seconds = ((Number) p1).intValue();
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                int seconds2 = S2.a.z(seconds, 5, 120);
                O.f0_2 clipboardOwner = receiver.clipboardTimeoutState;
                // The saved preference comes from clipboardOwner.h() after i(seconds2), not from
                // seconds or seconds2 directly.
                clipboardOwner.i(seconds2);
                receiver.prefs.edit().putInt("clipboard_timeout_seconds", clipboardOwner.h()).apply();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String value = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                return app.vault.VaultViewModel.buildQrMatrix(value);
            }
            case 7: {
                String value = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                return app.vault.VaultViewModel.buildQrMatrix(value);
            }
            case 8: {
                java.util.Set<String> entryIds = (java.util.Set<String>) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryIds, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                // Each batch arm pairs its own tag with an EntryActionHandler number: 2 with
                // batch_favorite, 1 with batch_trash and 0 with batch_restore.
                receiver.runBatchAction(entryIds, "batch_favorite", new app.vault.EntryActionHandler(receiver, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                java.util.Set<String> entryIds = (java.util.Set<String>) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryIds, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                receiver.runBatchAction(entryIds, "batch_trash", new app.vault.EntryActionHandler(receiver, 1));
                return kotlin.Unit.INSTANCE;
            }
            // Reached by kind 10 and any other unlisted value, so an unknown kind restores entries
            // rather than failing.
            default: {
                java.util.Set<String> entryIds = (java.util.Set<String>) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryIds, "p0");
                app.vault.VaultViewModel receiver = (app.vault.VaultViewModel) F;
                receiver.getClass();
                receiver.runBatchAction(entryIds, "batch_restore", new app.vault.EntryActionHandler(receiver, 0));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
