/*
 * Holds every argument of one UnlockScreens.UnlockScreen call so that Compose can run that call
 * again later. The constructor only stores the values. When l is handed a composer, it calls
 * UnlockScreen with the stored values in the same order and returns B2.q_2.a. Only the two
 * change-flag words are altered on the way back in.
 */
package app.vault.ui;

import app.vault2.VaultProfile;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import java.util.List;

/** Restart block of UnlockScreens.UnlockScreen: reruns the screen with the same arguments. */
public final class ScreenRendererCoroutine implements P2.e_2 {
    public final AppStrings language;
    public final boolean isUnlocking;
    public final int attempts;
    public final long lockedUntilMillis;
    public final boolean quickUnlockAvailable;
    public final boolean passwordUnlockAvailable;
    public final boolean hardwareKeyAvailable;
    public final boolean additionalVerificationRequired;
    public final List profiles;
    public final VaultProfile activeProfile;
    public final Callback onSelectProfile;
    public final Callback onPasswordUnlock;
    public final BiCallback onUnlock;
    public final Action onQuickUnlock;
    public final Action onHardwareKeyUnlock;
    public final Action onAdditionalVerification;
    /**
     * The first change-flag word of the captured call. Its lowest bit is set before it is passed
     * on in l.
     */
    public final int changed;
    /**
     * The second change-flag word, passed through O.d_2.Y with no bits added.
     */
    public final int changed1;

    /**
     * The parameters follow UnlockScreen's own order, so each stored value goes back into the
     * position it came from.
     */
    public ScreenRendererCoroutine(AppStrings language, boolean isUnlocking, int attempts, long lockedUntilMillis,
            boolean quickUnlockAvailable, boolean passwordUnlockAvailable, boolean hardwareKeyAvailable,
            boolean additionalVerificationRequired, List profiles, VaultProfile activeProfile, Callback onSelectProfile,
            Callback onPasswordUnlock, BiCallback onUnlock, Action onQuickUnlock, Action onHardwareKeyUnlock,
            Action onAdditionalVerification, int changed, int changed1) {
        this.language = language;
        this.isUnlocking = isUnlocking;
        this.attempts = attempts;
        this.lockedUntilMillis = lockedUntilMillis;
        this.quickUnlockAvailable = quickUnlockAvailable;
        this.passwordUnlockAvailable = passwordUnlockAvailable;
        this.hardwareKeyAvailable = hardwareKeyAvailable;
        this.additionalVerificationRequired = additionalVerificationRequired;
        this.profiles = profiles;
        this.activeProfile = activeProfile;
        this.onSelectProfile = onSelectProfile;
        this.onPasswordUnlock = onPasswordUnlock;
        this.onUnlock = onUnlock;
        this.onQuickUnlock = onQuickUnlock;
        this.onHardwareKeyUnlock = onHardwareKeyUnlock;
        this.onAdditionalVerification = onAdditionalVerification;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The composer arrives untyped and is cast to O.p_2. The changedArg argument is ignored, and
     * the stored flag words are used instead.
     */
    @Override
    public final Object l(Object composer, Object changedArg) {
        // Here changed | 1 sets the lowest bit before O.d_2.Y is applied: a stored 16 goes in as
        // 17, and 17 stays 17. The changed1 word goes through O.d_2.Y as it is.
        UnlockScreens.UnlockScreen(this.language, this.isUnlocking, this.attempts, this.lockedUntilMillis,
                this.quickUnlockAvailable, this.passwordUnlockAvailable, this.hardwareKeyAvailable,
                this.additionalVerificationRequired, this.profiles, this.activeProfile, this.onSelectProfile,
                this.onPasswordUnlock, this.onUnlock, this.onQuickUnlock, this.onHardwareKeyUnlock,
                this.onAdditionalVerification, (O.p_2) composer, O.d_2.Y(this.changed | 1), O.d_2.Y(this.changed1));
        return B2.q_2.a;
    }
}
