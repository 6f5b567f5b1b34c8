package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.clickAction;
import static app.vault.ui.SemanticsTree.collectTexts;
import static app.vault.ui.SemanticsTree.findRoot;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;
import app.vault.VaultCreationCoroutine;
import app.vault.VaultViewModel;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.BackupMode;
import hostkeystore.AndroidKeyStoreProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/** The Settings and About sections of an open vault, driven through MainActivity's screens (a tall screen shows every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VaultViewModel vm;
    private AppStrings language;

    @Before
    public void openVault() throws Exception {
        AndroidKeyStoreProvider.install();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vm = activity.getViewModel();
        language = vm.getLanguage();
        createVault();
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    public void menu() {
        click(t("settings"));
        System.out.println(texts());
        click(t("security"));
        System.out.println(texts());
        click("← " + t("back"));
        click(t("advanced_modules"));
        System.out.println(texts());
        click("← " + t("back"));
        click(t("vault_profiles"));
        System.out.println(texts());
        click("← " + t("back"));
        click(t("privacy_title"));
        System.out.println(texts());
        click("← " + t("back"));
        click(t("language"));
        System.out.println(texts());
        click("← " + t("back"));
        click(t("offline_help_title"));
        System.out.println(texts());
        click(t("about_mastr_nav"));
        System.out.println(texts());
    }

    private void createVault() throws Exception {
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        settle();
    }

    private String t(String key) {
        return Translations.translate(language, key);
    }

    private void click(String label) {
        AccessibilityAction<?> action = clickAction(root(), label);
        assertNotNull(label + " in " + texts(), action);
        ((Function0<?>) action.getAction()).invoke();
        settle();
    }

    // Robolectric lays out a Compose window only when it is drawn: a section that a transition
    // brings in is measured (and its lazy rows composed) by drawing the window.
    private void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    private SemanticsNode root() {
        return findRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(root(), out);
        return out;
    }
}
