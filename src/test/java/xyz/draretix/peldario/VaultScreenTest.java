package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.collectTexts;
import static app.vault.ui.SemanticsTree.find;
import static app.vault.ui.SemanticsTree.semanticsRoot;
import static app.vault.ui.SemanticsTree.setText;
import static app.vault.ui.SemanticsTree.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;
import app.vault.VaultCreationCoroutine;
import app.vault.VaultViewModel;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import app.vault2.BackupMode;
import hostkeystore.AndroidKeyStoreProvider;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/** MainActivity with a new Quick vault open on the main screen, driven through its Compose semantics tree as a user taps it. */
public abstract class VaultScreenTest {
    static final String PASSWORD = "correct horse battery staple";
    ActivityController<MainActivity> controller;
    MainActivity activity;
    VaultViewModel vm;
    AppStrings language;
    String recoveryKey;

    static void installDeviceKeyStore() {
        AndroidKeyStoreProvider.install();
        // AndroidViewModelFactory keeps its first Application in a static (see StartTest).
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
    }

    static void createVault(VaultViewModel vm, String password, String recoveryKey) throws Exception {
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, password, recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
    }

    @Before
    public void openVault() throws Exception {
        installDeviceKeyStore();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vm = activity.getViewModel();
        language = vm.getLanguage();
        createVault();
        assertEquals(AppScreen.Main, vm.getAppStage());
    }

    void createVault() throws Exception {
        recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        createVault(vm, PASSWORD, recoveryKey);
        settle();
    }

    @After
    public void close() {
        // Destroying the activity clears its view model, whose timers would otherwise lock a later test's vault.
        controller.close();
    }

    // Idling moves Robolectric's clock, and while the vault is busy the main screen's progress animation
    // keeps asking for frames, which move it on to the 60 s auto-lock (ActivityJobsTest.locks tests it): the lock
    // is taken off before each step.
    void settle() {
        settle(100);
    }

    void settle(long millis) {
        activity.getHandler().removeCallbacks(activity.getAutoLockRunnable());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(millis));
    }

    // Vault work and pickers answer off the main thread: waits in steps of the given length.
    void waitFor(int steps, long millis, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(millis);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    String t(String key) {
        return Translations.translate(language, key);
    }

    SemanticsNode root() {
        return semanticsRoot(activity.getWindow().getDecorView());
    }

    List<String> texts() {
        return texts(root());
    }

    static List<String> texts(SemanticsNode node) {
        return collectTexts(node, new ArrayList<>());
    }

    void click(String label) {
        clickIn(root(), label);
    }

    void clickIn(SemanticsNode window, String label) {
        tap(window, label);
        settle();
    }

    // Types into the text field that shows the label.
    void type(String label, String text) {
        SemanticsNode field = find(root(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && texts(node).contains(label));
        assertNotNull(label + " in " + texts(), field);
        assertTrue(setText(field, text));
        settle();
    }

    // The document picker the last action opened returns the bytes.
    void open(String source, byte[] bytes) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse(source);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.clone()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }
}
