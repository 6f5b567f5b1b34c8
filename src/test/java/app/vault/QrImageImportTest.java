/*
 * Gets the backup's multipart QR frames from the view model and renders each through the app's
 * qrMatrix into a pixel array. It decodes each with QrPayloadParser and checks that every frame
 * survives the round trip. The decoded frames are fed to a QrFrameAssembler in reverse order with
 * one held back. Progress must stay incomplete until the last frame arrives. The assembled bytes
 * must equal the stored manual backup file.
 */
package app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.audit.QrFrameAssembler;
import app.audit.QrPayloadParser;
import app.audit.QrTransferProgress;
import app.vault.ui.SettingsActionRef;
import app.vault.ui.ViewModelActions;
import app.vault2.BackupMode;
import hostkeystore.AndroidKeyStoreProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** The backup's QR frames, drawn from the app's own QR matrix, are read back from image pixels and assembled in any order; a missing image leaves the transfer incomplete. */
@RunWith(RobolectricTestRunner.class)
public class QrImageImportTest {
    @Test
    public void framesFromImagesAssemble() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();

        // The frames come back as strings through the wrapper for multipartBackupFrames.
        @SuppressWarnings("unchecked")
        List<String> frames = (List<String>) new ViewModelActions(0, vm, VaultViewModel.class, "multipartBackupFrames",
                "multipartBackupFrames()Ljava/util/List;", 0, 1).b();
        // More than one frame is needed for the order and missing-frame checks below to mean
        // anything.
        assertTrue(frames.size() > 1);
        // Wraps qrMatrix, which turns a frame into rows of '0' and '1' joined by newlines.
        // decodeImage reads that format.
        SettingsActionRef qrMatrix = new SettingsActionRef(1, vm, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 2);
        List<String> decoded = new ArrayList<>();
        // Each frame is rendered and decoded. The list must equal the original frames, in order.
        for (String frame : frames) {
            decoded.add(decodeImage((String) qrMatrix.invoke(frame)));
        }
        assertEquals(frames, decoded);

        // After reversing, index 0 holds the frame that was last, and it is withheld from the loop
        // below.
        Collections.reverse(decoded);
        QrFrameAssembler assembler = new QrFrameAssembler();
        QrTransferProgress progress = null;
        for (String frame : decoded.subList(1, decoded.size())) {
            progress = assembler.pushFrame(frame);
        }
        // One frame short: progress is not complete, and received counts the n-1 frames pushed.
        assertFalse(progress.complete);
        assertEquals(frames.size() - 1, progress.received);
        // The withheld frame completes the transfer, even though frames arrived in reverse.
        assertTrue(assembler.pushFrame(decoded.get(0)).complete);
        // The assembled payload must match the file of the manual backup generation written for
        // this vault.
        assertArrayEquals(readLatestBackup(vm), assembler.assemble());
    }

    // ZXing's finder-pattern search misses a few perfectly drawn codes (the matrix itself decodes), so a
    // frame is drawn again at other sizes and turned a quarter, as a second photo would be.
    private static String decodeImage(String matrix) {
        // Six attempts: scale = 2 + attempt/2 gives 2, 2, 3, 3, 4, 4, and odd attempts are turned.
        // The first success is returned. If all fail, the last exception is wrapped in an
        // AssertionError.
        Exception last = null;
        for (int attempt = 0; attempt < 6; attempt++) {
            try {
                return decodeImage(matrix, 2 + attempt / 2, attempt % 2 == 1);
            } catch (Exception e) {
                last = e;
            }
        }
        throw new AssertionError(last);
    }

    // The picked image's pixels as MainActivity.imageHash hands them on, with a 4-module quiet zone.
    private static String decodeImage(String matrix, int scale, boolean turned) {
        // Each line is one module row, where '1' is dark.
        String[] rows = matrix.split("\n");
        // Side length in pixels = (module rows + 2 × 4 quiet modules) × scale. For example, 21
        // rows at scale 2 give (21 + 8) × 2 = 58.
        int quiet = 4, size = (rows.length + 2 * quiet) * scale;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A pixel maps to a module by integer division by scale, shifted back by the quiet
                // zone.
                int row = y / scale - quiet, column = x / scale - quiet;
                // Pixels outside the matrix, which is the quiet zone, stay light.
                boolean dark = row >= 0 && row < rows.length && column >= 0 && column < rows[row].length() && rows[row].charAt(column) == '1';
                // Opaque black or white ARGB. When turned, the pixel at (x, y) is written to row
                // x, column size-1-y, a quarter turn of the image.
                pixels[turned ? x * size + (size - 1 - y) : y * size + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return QrPayloadParser.decodeQrImage(size, size, pixels);
    }

    /**
     * Reads the stored file of the "manual" generation, keeping the last one listed. It throws if
     * there is none, because manual stays null.
     */
    private static byte[] readLatestBackup(VaultViewModel vm) throws Exception {
        app.vault2.BackupGeneration manual = null;
        for (Object g : (List<?>) vm.generationsState.getValue()) {
            if ("manual".equals(((app.vault2.BackupGeneration) g).reason)) manual = (app.vault2.BackupGeneration) g;
        }
        java.io.File file = new java.io.File(new java.io.File(vm.backupGenerations.root, vm.getActiveProfile().id), manual.id + ".mastrvault");
        return java.nio.file.Files.readAllBytes(file.toPath());
    }
}
