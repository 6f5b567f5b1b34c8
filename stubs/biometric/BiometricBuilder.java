// Stands in for the API 30 helpers of the platform biometric API that R8 outlined: prompts allow a
// strong biometric or the device credential (so no negative button is needed), and the strong
// biometric check hands on to BiometricManager.canAuthenticate.
package biometric;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

public final class BiometricBuilder {
    private BiometricBuilder() {
    }

    public static BiometricPrompt.Builder configure(BiometricPrompt.Builder builder) {
        return builder.setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    }

    public static int canAuthenticateStrong(BiometricManager manager) {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
