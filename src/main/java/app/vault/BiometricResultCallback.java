/*
 * Runs on MainActivity after a biometric prompt finishes and applies its outcome to the flow
 * chosen by kind: 0 finishes a guarded unlock, 1 enables BackupMode.Quick, and any other value
 * enables BackupMode.Strict. Each branch treats an outcome value that is not a
 * kotlin.Result.Failure as success. It then tests B2.k_2.a on the same value in a separate if to
 * run the failure path. The enable flows ask the view model to accept the new mode before changing
 * BiometricGate for the alias. Completed changes and failures raise restartCounter by one.
 */
package app.vault;

import android.widget.Toast;

import app.audit.BiometricGate;
import app.common.MainUiKt;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import app.vault2.BackupMode;
import app.vault2.NavDestination;

import java.util.Set;

import xyz.draretix.peldario.MainActivity;
import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricResultCallback implements Runnable {
    /**
     * Picks the flow in run: 0, 1, or any other value, which falls to default.
     */
    public final int kind;
    public final B2.k_2 result;
    public final MainActivity activity;
    /**
     * Alias passed to BiometricGate whenever quick unlock or the guard is disabled.
     */
    public final String alias;

    public BiometricResultCallback(B2.k_2 outcome, MainActivity mainActivity, String str, int i) {
        this.kind = i;
        this.result = outcome;
        this.activity = mainActivity;
        this.alias = str;
    }

    @Override
    public final void run() {
        String alias = this.alias;
        MainActivity mainActivity = this.activity;
        B2.k_2 outcome = this.result;
        switch (this.kind) {
            case 0: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                Object value = outcome.E;
                // The failure check below is its own if, not an else, so it is evaluated for every
                // outcome as well.
                if (!(value instanceof kotlin.Result.Failure)) {
                    BiometricGate biometricGate = mainActivity.biometricVault;
                    // biometricVault is a late-initialised property, so reading it before it is
                    // set throws here instead of failing later on a null reference.
                    if (biometricGate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                        throw null;
                    }
                    biometricGate.disableQuickUnlock(alias);
                    // The counter rises after the gate change, and again on the failure path
                    // below.
                    mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                    VaultViewModel vaultViewModel = mainActivity.getViewModel();
                    // The app moves to the Main screen and the Vault destination only when the
                    // guard is still required and the native core already reports an unlocked
                    // vault. Otherwise success only disables quick unlock.
                    if ((Boolean) vaultViewModel.guardRequired.getValue() && NativeCore.INSTANCE.nativeIsUnlocked()) {
                        vaultViewModel.setGuardRequired(false);
                        vaultViewModel.setAppStage(AppScreen.Main);
                        vaultViewModel.navigateTo(NavDestination.Vault);
                        vaultViewModel.setSupportMessage(Translations.translate(vaultViewModel.getLanguage(), "msg_unlocked_three_steps"));
                    }
                }
                if (B2.k_2.a(value) != null) {
                    mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                    VaultViewModel vaultViewModel = mainActivity.getViewModel();
                    // The error text is set only while the guard is required, but the toast below
                    // appears on every failure.
                    if ((Boolean) vaultViewModel.guardRequired.getValue()) {
                        vaultViewModel.setErrorMessage(Translations.translate(vaultViewModel.getLanguage(), "error_additional_required"));
                    }
                    MainUiKt.showToast(mainActivity, "toast_guard_required", mainActivity, 1);
                }
                return;
            }
            case 1: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                Object value = outcome.E;
                if (!(value instanceof kotlin.Result.Failure)) {
                    // When updateUnlockPolicy accepts Quick, the guard for this alias is disabled
                    // and a success toast is shown. When it refuses, quick unlock is disabled
                    // instead, with no toast and no counter change.
                    if (mainActivity.getViewModel().updateUnlockPolicy(BackupMode.Quick)) {
                        BiometricGate biometricGate = mainActivity.biometricVault;
                        if (biometricGate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                            throw null;
                        }
                        biometricGate.disableGuard(alias);
                        mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                        Toast.makeText(mainActivity, Translations.translate(mainActivity.getViewModel().getLanguage(), "toast_biometric_enabled"), 1).show();
                    } else {
                        BiometricGate biometricGate = mainActivity.biometricVault;
                        if (biometricGate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                            throw null;
                        }
                        biometricGate.disableQuickUnlock(alias);
                    }
                }
                // A failed prompt still raises the counter and shows the not-enabled toast; the
                // policy is never asked.
                if (B2.k_2.a(value) != null) {
                    mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                    Toast.makeText(mainActivity, Translations.translate(mainActivity.getViewModel().getLanguage(), "toast_biometric_not_enabled"), 1).show();
                }
                return;
            }
            // Same shape as case 1 for BackupMode.Strict, but with the gate calls swapped.
            // Acceptance disables quick unlock and announces the guard, and refusal disables the
            // guard.
            default: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                Object value = outcome.E;
                if (!(value instanceof kotlin.Result.Failure)) {
                    if (mainActivity.getViewModel().updateUnlockPolicy(BackupMode.Strict)) {
                        BiometricGate biometricGate = mainActivity.biometricVault;
                        if (biometricGate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                            throw null;
                        }
                        biometricGate.disableQuickUnlock(alias);
                        mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                        Toast.makeText(mainActivity, Translations.translate(mainActivity.getViewModel().getLanguage(), "toast_guard_enabled"), 1).show();
                    } else {
                        BiometricGate biometricGate = mainActivity.biometricVault;
                        if (biometricGate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("biometricVault");
                            throw null;
                        }
                        biometricGate.disableGuard(alias);
                    }
                }
                if (B2.k_2.a(value) != null) {
                    mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                    Toast.makeText(mainActivity, Translations.translate(mainActivity.getViewModel().getLanguage(), "toast_guard_not_enabled"), 1).show();
                }
                return;
            }
        }
    }
}
