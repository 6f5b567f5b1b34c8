/*
 * Dispatches three call shapes through one callable object, chosen by variant. Variant 0 checks
 * backup bytes that come with a name and secret, then either hands them to the view model's
 * importBackupBytes with a MessageDispatcher that carries the current vault id, or shows a
 * rejection toast. Variant 1 stores the pending restore choices on MainActivity and opens a file
 * picker through importLauncher. Any other variant forwards the second and third arguments to
 * e3.a.a with the receiver's handler. Each branch casts the field F to the receiver it expects.
 */
package app.vault;

import android.widget.Toast;

import app.vault.ui.Translations;

import xyz.draretix.peldario.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FileImportCallback extends Q2.h_2 implements P2.f_2 {
    /**
     * Selects the branch in k; the constructor passes its arity, owner, name, signature and flags
     * to the superclass unchanged.
     */
    public final int variant;

    public FileImportCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object k(Object first, Object second, Object third) {
        Object none = null;
        kotlin.Unit unit = B2.q_2.a;
        Object receiver = F;
        switch (variant) {
            case 0:
                {
                    String importName = (String) first;
                    String importSecret = (String) second;
                    byte[] fileBytes = (byte[]) third;
                    MainActivity activity = (MainActivity) receiver;
                    try {
                        // Accepts 1 to 201457680 bytes; an empty array or a longer one throws
                        // here, and the outer catch turns that into the rejection toast.
                        if (fileBytes.length == 0 || fileBytes.length > 201457680) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Object vaultIdResult;
                        try {
                            vaultIdResult = activity.getViewModel().getVaultId();
                        } catch (Throwable th) {
                            vaultIdResult = S2.a.I(th);
                        }
                        // A failed lookup yields no current vault id
                        String vaultId = (String) (!(vaultIdResult instanceof kotlin.Result.Failure) ? vaultIdResult : none);
                        activity.getViewModel().importBackupBytes(importName, importSecret, fileBytes, new MessageDispatcher(0, vaultId, activity));
                    } catch (Throwable th) {
                        C2.n_2.x0(fileBytes);
                        Toast.makeText(activity, Translations.translate(activity.getViewModel().getLanguage(), "toast_import_rejected"), 1).show();
                    }
                    return unit;
                }
            case 1:
                {
                    String importName = (String) first;
                    String importSecret = (String) second;
                    boolean importOption = (Boolean) third;
                    MainActivity activity = (MainActivity) receiver;
                    // The three format flags are cleared on every request, so values left by an
                    // earlier restore do not remain on the activity.
                    activity.restoreVaultName = importName;
                    activity.restoreSecret = importSecret;
                    activity.restoreMerge = importOption;
                    activity.restorePlainFormat = false;
                    activity.restoreAltFormat = false;
                    activity.restoreWithCallback = false;
                    Object launchResult;
                    try {
                        // filePickerOpen is set before launch. If launch threw, the check below
                        // clears it along with the pending name, secret and merge flag, while the
                        // three format flags stay false.
                        activity.filePickerOpen = true;
                        // The MIME list runs from the generic binary type to any file type, so the
                        // picker is not limited to one kind of file.
                        activity.importLauncher.launch(new String[]{"application/octet-stream", "application/*", "*/*"});
                        launchResult = unit;
                    } catch (Throwable th) {
                        launchResult = S2.a.I(th);
                    }
                    // Launch failed: drop the pending import
                    if (B2.k_2.a(launchResult) != null) {
                        activity.filePickerOpen = false;
                        activity.restoreVaultName = null;
                        activity.restoreSecret = null;
                        activity.restoreMerge = false;
                    }
                    return unit;
                }
            default:
                {
                    Throwable cause = (Throwable) first;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                    P2.c_2 handler = ((b3.d_2) receiver).F;
                    // The receiver's F field must be non-null; checkNotNull throws before e3.a.a
                    // runs otherwise.
                    Intrinsics.checkNotNull(handler);
                    e3.a.a(handler, second, context);
                    return unit;
                }
        }
    }
}
