package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.VaultFileStore;
import hostkeystore.AndroidKeyStoreProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import xyz.draretix.peldario.core.NativeCore;

/**
 * The start: MainActivity as Android launches it, the main looper settled, the decor view drawn
 * into target/screen.png and the texts of the screen (its Compose semantics) printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void deviceKeyStore() {
        // The device's key store, as Android provides it (the vault's device-password and
        // biometric keys live there).
        AndroidKeyStoreProvider.install();
        // AndroidViewModelFactory keeps its first Application in a static; each test has a new one
        // (on a device there is only ever one), so the view model would see the last test's files.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
    }

    @Test
    public void freshInstallStartsOnTheFirstStartScreen() throws IOException {
        Screen screen = start("screen.png");
        assertTrue(screen.texts.toString(), screen.texts.contains(Translations.translate(screen.language, "quick_mode_title")));
        assertTrue(screen.texts.toString(), screen.texts.contains(Translations.translate(screen.language, "strict_mode_title")));
    }

    @Test
    public void withAVaultItStartsOnTheUnlockScreen() throws IOException {
        writeVault("correct horse battery");

        Screen screen = start("screen-unlock.png");
        // No password access is stored on this device for that vault, so the unlock screen asks for
        // the master password with the recovery key.
        assertTrue(screen.texts.toString(), screen.texts.contains(Translations.translate(screen.language, "recovery_access_title")));
        assertTrue(screen.texts.toString(), screen.texts.contains(Translations.translate(screen.language, "master_password")));
        // The recovery key's 14 blocks, each with its number and the characters typed of those it takes.
        assertTrue(screen.texts.toString(), screen.texts.contains(Translations.translate(screen.language, "key_block").replace("{number}", "14")));
        assertTrue(screen.texts.toString(), screen.texts.contains("0/7"));
    }

    // A vault file as onboarding leaves it, written where the app keeps its default profile; its
    // recovery key is returned.
    static String writeVault(String password) {
        NativeCore core = NativeCore.INSTANCE;
        String recoveryKey = core.nativeGenerateRecoveryKey();
        byte[] vault = core.nativeCreateVault(password.getBytes(StandardCharsets.UTF_8), recoveryKey);
        core.nativeLock();
        new VaultFileStore(RuntimeEnvironment.getApplication(), "default").writeVaultFile(vault);
        return recoveryKey;
    }

    static final class Screen {
        final AppStrings language;
        final List<String> texts;

        Screen(AppStrings language, List<String> texts) {
            this.language = language;
            this.texts = texts;
        }
    }

    private static Screen start(String png) throws IOException {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Compose recomposes on Choreographer frames: the paused main looper runs a few of them.
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target", png);
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            RootForTest root = findRoot(decor);
            assertNotNull("no Compose content in the window", root);
            List<String> texts = new ArrayList<>();
            collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            System.out.println("Screen " + out + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + "), its texts:");
            for (String text : texts) System.out.println("  " + text);
            return new Screen(activity.getViewModel().getLanguage(), texts);
        }
    }

}
