/*
 * Zero-argument action on MainActivity that returns Unit. Kind 0 launches an
 * ActivityUnlockCoroutine for the activity, and any other kind opens the document picker.
 */
package app.vault;

import xyz.draretix.peldario.MainActivity;

public final class FilePickerLauncher implements P2.a {
    public final int kind;
    public final MainActivity activity;

    public FilePickerLauncher(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Z2.w_2.q(androidx.lifecycle.J.f(mainActivity), null, null, new ActivityUnlockCoroutine(mainActivity, null), 3);
                break;
            default:
                this.activity.pickLauncher.launch(new String[]{"text/markdown", "text/plain", "text/csv", "application/json", "application/zip", "application/octet-stream", "*/*"});
                break;
        }
        return B2.q_2.a;
    }
}
