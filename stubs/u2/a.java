// Stands in for OtpActivity's R8 lambdas: kind 0 = a USB key's connection closed (the prompt comes
// back when none is left), kind 1 = a key is connected (ask for a touch).
package u2;

import com.yubico.yubikit.android.ui.OtpActivity;

public final class a implements Runnable {
    private final OtpActivity activity;
    private final int kind;

    public a(OtpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.P--;
            if (activity.P == 0) {
                activity.runOnUiThread(() -> setText("Plug in your YubiKey"));
            }
        } else {
            setText("Touch your YubiKey");
        }
    }

    private void setText(String text) {
        if (activity.helpText != null) {
            activity.helpText.setText(text);
        }
    }
}
