package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.clickAction;
import static app.vault.ui.SemanticsTree.laidOutRoot;
import static app.vault.ui.SemanticsTree.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.hardware.biometrics.BiometricPrompt;
import androidx.activity.OnBackPressedDispatcher;
import app.peldario.actions.ActivityAction;
import app.vault.VaultViewModel;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import app.vault2.NavDestination;
import java.time.Duration;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/** Jobs driven from MainActivity with an open vault, through the action references its screens hold. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest extends VaultScreenTest {
    // Opened without settle(), which would take off the auto-lock that locks() waits for.
    @Override
    void createVault() throws Exception {
        createVault(vm, PASSWORD, NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        ShadowLooper.idleMainLooper();
    }

    /** A minute without touches locks; a touch re-arms the timer; leaving the app or hiding the UI locks at once. */
    @Test
    public void locks() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(59));
        assertEquals(AppScreen.Main, vm.getAppStage());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertTrue(vm.getEntries().isEmpty());
        // The data key left the native core with the session.
        try {
            NativeCore.INSTANCE.nativeExportDek();
            throw new AssertionError("vault still open");
        } catch (RuntimeException expected) {
        }

        unlock();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(AppScreen.Unlock, vm.getAppStage());

        unlock();
        controller.pause().stop();
        assertEquals(AppScreen.Unlock, vm.getAppStage());
    }

    /** While a folder pick hides the app, the vault stays open for the minute the lock waits. */
    @Test
    public void folderPickDelaysTheLock() {
        activity.filePickerOpen = true;
        controller.pause().stop();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(AppScreen.Main, vm.getAppStage());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(61));
        assertEquals(AppScreen.Unlock, vm.getAppStage());
    }

    private void unlock() {
        VaultViewModel.setAppStageStatic(vm, AppScreen.Main);
    }

    /** The open vault's Lock button (the profile bar above it) locks it. */
    @Test
    public void lockButton() {
        settle();
        click(t("lock"));
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
    }

    /** Wrong passwords are counted; from the third on the unlock waits out a backoff, then the right one opens. */
    @Test
    public void wrongPasswordsAreCountedWithBackoff() throws InterruptedException {
        AppStrings language = vm.getLanguage();
        vm.lock();
        settle();
        // Below 12 characters the unlock button stays disabled.
        assertTrue(setText(root(), "too short"));
        settle();
        assertNull(clickAction(root(), Translations.translate(language, "unlock")));
        for (int i = 0; i < 3; i++) {
            passwordUnlock("wrong password, long enough");
        }
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertEquals(3, vm.failedUnlockCount.getIntValue());
        assertTrue(vm.unlockBackoffUntil.getLongValue() > System.currentTimeMillis());
        assertTrue(setText(root(), "correct horse battery staple"));
        settle();
        assertNull(clickAction(root(), Translations.translate(language, "unlock")));

        // Three failures wait 2 s.
        Thread.sleep(2100);
        passwordUnlock("correct horse battery staple");
        assertEquals(AppScreen.Main, vm.getAppStage());
        assertEquals(0, vm.failedUnlockCount.getIntValue());
    }

    private void passwordUnlock(String password) throws InterruptedException {
        settle();
        assertTrue(setText(root(), password));
        settle();
        click(t("unlock"));
        for (int i = 0; i < 300 && vm.operationInProgress.get(); i++) {
            Thread.sleep(100);
            settle();
        }
        settle();
    }

    /** On a section the destination bar opened (it replaces the section) a first back press only arms the exit, a second one closes the app; a pending discard question holds it until the user discards. */
    @Test
    public void backNavigation() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(300));
        click(t("nav_security_center"));
        assertEquals(NavDestination.SecurityCenter, vm.currentRoute.getValue());
        ActivityAction back = new ActivityAction(0, activity.getOnBackPressedDispatcher(), OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 19);
        vm.navigator.discardPending = true;
        back.invoke();
        back.invoke();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        // Discarding in the question clears the hold and counts as the first press.
        clickIn(laidOutRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()), t("discard"));
        assertFalse(vm.navigator.discardPending);
        assertFalse(activity.isFinishing());
        back.invoke();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    // The sensor accepts: the callback the gate registered gets the cipher its key unlocked (Robolectric's
    // own success hands over no cipher).
    static void passPrompt(MainActivity activity, String alias) throws Exception {
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, activity.biometricVault.getKeyStore().getKey(alias, null));
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject.class, new BiometricPrompt.CryptoObject(cipher)),
                ReflectionHelpers.ClassParameter.from(int.class, 0)));
        ShadowLooper.idleMainLooper();
    }
}
