/*
 * Tests the QR backup import and the password generator on a built main activity. Two static
 * helpers are also used by the offline tools tests. qrPng draws a QR matrix as a PNG that the
 * app's own decoder reads back. awaitOnMain polls a condition while running the main looper. For
 * the import, the vault is created first, then its backup frames are turned into images and
 * registered as picked content. The picker result is delivered, and the test waits until the data
 * version moves on.
 */
package xyz.draretix.peldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.ClipData;
import app.vault2.PasswordGeneratorOptions;
import app.audit.QrPayloadParser;
import app.vault.VaultViewModel;
import app.vault.ui.SettingsActionRef;
import app.vault.ui.ViewModelActions;
import app.vault2.AppScreen;
import java.util.List;
import xyz.draretix.peldario.core.NativeCore;
import app.peldario.actions.ActionHandler;
import java.util.function.Supplier;
import app.peldario.actions.MainActionHandler;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The tool actions of the main screen, driven through the action references MainScreenContent builds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityToolsTest {

    @Before
    public void deviceKeyStore() {
        // Uses the same key store setup as VaultScreenTest.
        VaultScreenTest.installDeviceKeyStore();
    }

    /** Photos of a backup's QR frames, picked together, are assembled and imported with the password and recovery key. */
    @Test
    public void pickedQrImagesImportTheBackup() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            VaultViewModel vm = activity.getViewModel();
            String password = "correct horse battery staple";
            // Creates a vault with a freshly generated recovery key, then runs the main-thread
            // work the creation posted.
            String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
            VaultScreenTest.createVault(vm, password, recoveryKey);
            ShadowLooper.idleMainLooper();
            @SuppressWarnings("unchecked")
            List<String> frames = (List<String>) new ViewModelActions(0, vm, VaultViewModel.class, "multipartBackupFrames",
                    "multipartBackupFrames()Ljava/util/List;", 0, 1).b();
            // qrMatrix gives a frame's matrix as newline-separated rows, with '1' for a dark
            // module, which is the form qrPng reads.
            SettingsActionRef qrMatrix = new SettingsActionRef(1, vm, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 2);
            ClipData picked = null;
            // Each frame gets its own content URI with its PNG registered on the resolver. The
            // first URI starts the ClipData and the rest are added as items, so one result carries
            // every frame, as a multi-select pick does.
            for (int i = 0; i < frames.size(); i++) {
                Uri uri = Uri.parse("content://test/frame" + i + ".png");
                shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(qrPng((String) qrMatrix.invoke(frames.get(i)))));
                if (picked == null) {
                    picked = ClipData.newRawUri("", uri);
                } else {
                    picked.addItem(new ClipData.Item(uri));
                }
            }
            // Recorded before the import so completion shows as exactly one increase.
            int dataVersion = activity.dataVersion.getIntValue();

            new MainActionHandler(2, activity, MainActivity.class, "selectQrImport", "selectQrImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 3)
                    .invoke(password, recoveryKey);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            Intent result = new Intent();
            result.setClipData(picked);
            // The frames travel in the ClipData, not in the result's data URI.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
            // The busy screen's animation frames move Robolectric's clock on to the 60 s auto-lock.
            activity.getHandler().removeCallbacks(activity.getAutoLockRunnable());

            // Unlock afterwards is the stage the assertion below expects.
            awaitOnMain(() -> activity.dataVersion.getIntValue() == dataVersion + 1);
            assertEquals(AppScreen.Unlock, vm.getAppStage());
        }
    }

    // A PNG of the QR matrix with a 4-module quiet zone, drawn at a size and quarter turn ZXing finds (it misses a few
    // perfectly drawn codes at every size, about one in 400 of the backup's frames, and finds them turned).
    static byte[] qrPng(String matrix) {
        String[] rows = matrix.split("\n");
        int modules = rows.length;
        // Each attempt draws one scale and turn; after 32 failures the frame is given up.
        for (int attempt = 0; attempt < 32; attempt++) {
            // Scale runs through 2 to 9 pixels per module, and each of the four turn values is
            // tried with all eight scales before the next. For example, attempt 10 gives scale 4
            // and one quarter turn, so a 25-module code is (25 + 8) × 4 = 132 pixels square.
            int scale = 2 + attempt % 8, turn = attempt / 8, quiet = 4, size = (modules + 2 * quiet) * scale;
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Module coordinates are negative, or at least modules, inside the quiet zone.
                    int row = y / scale - quiet, column = x / scale - quiet;
                    // Each step maps (row, column) to (column, modules − 1 − row). With 21
                    // modules, one turn sends (0, 0) to (0, 20).
                    for (int t = 0; t < turn; t++) {
                        int turned = column;
                        column = modules - 1 - row;
                        row = turned;
                    }
                    // Anything outside the matrix is light, which draws the quiet zone.
                    boolean dark = row >= 0 && row < modules && column >= 0 && column < modules && rows[row].charAt(column) == '1';
                    pixels[y * size + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            try {
                // The app's own decoder must read the drawing before it is used. It gets a copy,
                // so the bitmap is built from the untouched pixels even if the decoder writes into
                // its input.
                QrPayloadParser.decodeQrImage(size, size, pixels.clone());
            } catch (Exception missed) {
                // Any decode failure moves on to the next scale or turn.
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the drawn modules reach the reader unchanged; the quality
            // argument does not affect PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            return png.toByteArray();
        }
        throw new AssertionError("QR frame not decodable");
    }

    /** A password from the chosen classes at the chosen length (the add form's generator; the tools' passphrase: OfflineToolsTest). */
    @Test
    public void passwordGeneration() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            VaultViewModel vm = controller.get().getViewModel();
            String password = (String) new ActionHandler(1, vm, VaultViewModel.class, "generatePassword",
                    "generatePassword(Lxyz/draretix/peldario/data/PasswordGeneratorOptions;)Ljava/lang/String;", 0, 21)
                    .invoke(new PasswordGeneratorOptions(20, true, true, true, false));
            // The password must be exactly 20 characters from A-Z, a-z and 0-9, with at least one
            // of each class.
            assertTrue(password, password.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[A-Za-z0-9]{20}"));
        }
    }

    // The picked file is read off the main thread; its result is posted back to the main looper.
    static void awaitOnMain(Supplier<Boolean> done) {
        // The deadline is wall-clock time, because the work runs on another thread. Each round
        // runs the main looper's pending tasks, then sleeps 20 ms to let that thread progress.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.get() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more, so reaching the deadline fails the test.
        assertTrue(done.get());
    }
}
