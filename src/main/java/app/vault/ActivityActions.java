/*
 * Adapts one-argument callbacks for MainActivity into actions chosen by the kind fixed at
 * construction. Kinds 0 to 2 cast their argument to B2.k_2 and post a HardwareKeyCallback built
 * from it onto the UI thread, so the callback itself can be invoked from any thread. Every other
 * kind casts its argument to BackupMode and, for the legacy mode, copies the stored password into
 * the biometric vault. Each call returns Unit.
 */
package app.vault;

import app.audit.BiometricGate;
import app.vault2.BackupMode;
import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xyz.draretix.peldario.MainActivity;

public final class ActivityActions implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActivityActions(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                B2.k_2 result = (B2.k_2) obj;
                Set set = MainActivity.IMAGE_MIME_TYPES;
                activity.runOnUiThread(new HardwareKeyCallback(activity, result));
                return unit;
            }
            case 1: {
                B2.k_2 result = (B2.k_2) obj;
                Set set = MainActivity.IMAGE_MIME_TYPES;
                // Kinds 1 and 2 differ only in the last constructor argument, 2 versus 0, while
                // kind 0 uses the two-argument constructor with the activity first.
                activity.runOnUiThread(new HardwareKeyCallback(result, activity, 2));
                return unit;
            }
            case 2: {
                B2.k_2 result = (B2.k_2) obj;
                Set set = MainActivity.IMAGE_MIME_TYPES;
                activity.runOnUiThread(new HardwareKeyCallback(result, activity, 0));
                return unit;
            }
            default: {
                BackupMode mode = (BackupMode) obj;
                Set set = MainActivity.IMAGE_MIME_TYPES;
                // Move a legacy-stored password into the biometric vault and switch to quick unlock.
                if (mode == BackupMode.Legacy) {
                    Object stored;
                    try {
                        stored = activity.getViewModel().readStoredPassword();
                    } catch (Throwable e) {
                        stored = S2.a.I(e);
                    }
                    // A thrown read and a Result.Failure value both end up as null here, so in
                    // either case neither the vault nor the unlock policy is touched.
                    String password = (String) (stored instanceof Result.Failure ? null : stored);
                    if (password != null) {
                        BiometricGate biometricVault = activity.biometricVault;
                        // The unlock policy changes only when storeSecret reports true; a false
                        // return leaves the current policy as it was.
                        if (biometricVault.storeSecret(password)) {
                            activity.getViewModel().setUnlockPolicy(BackupMode.Quick);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
