/*
 * Runs on MainActivity with the outcome of a key step, and kind selects how that outcome is used.
 * Kind 0 and the default kind treat a successful value as a data key and unlock through runGuarded
 * with an UnlockCoroutine. Kind 0 uses handler code 7 with mode 1, and the default kind uses
 * handler code 6 with mode 0. Kind 1 only reports whether enabling succeeded. Success is any value
 * that is not a kotlin.Result.Failure, and the failure branch is tested separately with B2.k_2.a.
 */
package app.vault;

import android.widget.Toast;

import app.common.MainUiKt;
import app.vault.ui.Translations;

import java.util.Set;

import xyz.draretix.peldario.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HardwareKeyCallback implements Runnable {
    public final int kind;
    public final B2.k_2 result;
    public final MainActivity activity;

    public HardwareKeyCallback(B2.k_2 outcome, MainActivity mainActivity, int i) {
        this.kind = i;
        this.result = outcome;
        this.activity = mainActivity;
    }

    /**
     * The two-argument constructor fixes kind at 1, the flow that only reports the enable result.
     */
    public HardwareKeyCallback(MainActivity mainActivity, B2.k_2 outcome) {
        this.kind = 1;
        this.activity = mainActivity;
        this.result = outcome;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        B2.k_2 outcome = this.result;
        switch (this.kind) {
            case 0: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                Object value = outcome.E;
                VaultViewModel vaultViewModel = mainActivity.getViewModel();
                if (!(value instanceof kotlin.Result.Failure)) {
                    // On success the value must be a byte array, or the cast throws
                    // ClassCastException. The null check then throws for a null key before any
                    // unlock starts.
                    byte[] key = (byte[]) value;
                    Intrinsics.checkNotNullParameter(key, "dataKey");
                    vaultViewModel.runGuarded(new EntryActionHandler(vaultViewModel, 7), new UnlockCoroutine(vaultViewModel, key, null, 1));
                }
                if (B2.k_2.a(value) != null) {
                    MainUiKt.showToast(mainActivity, "toast_hardware_key_failed", mainActivity, 1);
                }
                return;
            }
            case 1: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                // dataVersion goes up by one before the outcome is read, so it changes on success
                // and failure alike.
                int version = mainActivity.dataVersion.h() + 1;
                mainActivity.dataVersion.i(version);
                Object value = outcome.E;
                if (!(value instanceof kotlin.Result.Failure)) {
                    MainUiKt.showToast(mainActivity, "toast_hardware_key_enabled", mainActivity, 1);
                }
                if (B2.k_2.a(value) != null) {
                    MainUiKt.showToast(mainActivity, "toast_hardware_key_failed", mainActivity, 1);
                }
                return;
            }
            default: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                Object value = outcome.E;
                VaultViewModel vaultViewModel = mainActivity.getViewModel();
                if (!(value instanceof kotlin.Result.Failure)) {
                    byte[] key = (byte[]) value;
                    Intrinsics.checkNotNullParameter(key, "dataKey");
                    vaultViewModel.runGuarded(new EntryActionHandler(vaultViewModel, 6), new UnlockCoroutine(vaultViewModel, key, null, 0));
                }
                if (B2.k_2.a(value) != null) {
                    // Only this failure path raises restartCounter and uses the
                    // biometric-unlock-failed text. Kind 0 shows the hardware-key toast instead.
                    mainActivity.setRestartCounter(mainActivity.restartCounter.h() + 1);
                    Toast.makeText(mainActivity, Translations.translate(mainActivity.getViewModel().getLanguage(), "toast_biometric_unlock_failed"), 1).show();
                }
                return;
            }
        }
    }
}
