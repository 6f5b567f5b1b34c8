package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.collect;
import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.setText;
import static app.vault.ui.SemanticsTree.textFields;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.audit.HardwareKeyManager;
import app.audit.QrFrameAssembler;
import app.audit.QrPayloadParser;
import app.audit.QrTransferProgress;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.peldario.actions.ActionHandler;
import app.peldario.actions.ActivityAction;
import app.peldario.actions.MainActionHandler;
import app.vault.FileImportCallback;
import app.vault.ui.CameraPreview;
import app.vault2.AppScreen;
import app.vault2.BackupGeneration;
import app.vault2.BackupScope;
import app.vault2.RecoveryReport;
import app.vault2.VaultRepairReport;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The backup buttons of the screens, through MainActivity's pickers and their results,
 * and the Backup & Recovery tab, on a tall phone screen that shows the section's first cards whole
 * (in expert mode, switched on in the security center, where the job is an advanced tool).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp-xxhdpi")
public class BackupPickerTest extends VaultScreenTest {
    @Before
    public void saveEntry() {
        assertTrue(CredentialStore.save(new CredentialKey("", "kept.example.com", "ann", "first-pass")));
    }

    /** The export button's bytes reach the document picked in the save dialog; a stored generation too. */
    @Test
    public void exportWritesThePickedDocument() throws Exception {
        new ActivityAction(0, activity, MainActivity.class, "exportVault", "exportVault()V", 0, 7).invoke();
        ByteArrayOutputStream saved = save("content://docs/export.mastrvault");
        File file = generationFile(manualGeneration());
        assertArrayEquals(Files.readAllBytes(file.toPath()), saved.toByteArray());
        assertNull(activity.secretBytes);

        new ActionHandler(1, activity, MainActivity.class, "exportGeneration", "exportGeneration(Ljava/lang/String;)V", 0, 6)
                .invoke(manualGeneration().id);
        assertArrayEquals(Files.readAllBytes(file.toPath()), save("content://docs/generation.mastrvault").toByteArray());
    }

    /** A backup picked for verification is checked with both factors; the vault stays open; then the rehearsal from the tab. */
    @Test
    public void pickedBackupVerifies() throws Exception {
        byte[] backup = vm.exportManualBackup();
        new FileImportCallback(3, activity, MainActivity.class, "selectBackupForVerification",
                "selectBackupForVerification(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 1).k(PASSWORD, recoveryKey, false);
        open("content://docs/verify.mastrvault", backup);
        RecoveryReport report = null;
        for (int i = 0; i < 3000 && (report = (RecoveryReport) vm.recoveryReportState.getValue()) == null; i++) {
            Thread.sleep(10);
            settle();
        }
        assertNotNull(report);
        assertEquals(1, report.totalEntries);
        assertTrue(report.warnings.isEmpty());
        assertTrue(vm.lastVerifiedAtState.h() > 0L);
        assertEquals(AppScreen.Main, vm.getAppStage());
        assertEquals(1, CredentialStore.findEntries("", "kept.example.com").size());

        // The rehearsal checks a backup exported from the tab with both factors and finishes once both boxes are ticked.
        openTab();
        reveal(t("rehearsal_start")::equals);
        click(t("rehearsal_start"));
        click(t("export_backup"));
        byte[] drill = save("content://docs/drill.mastrvault").toByteArray();
        click(t("choose_backup"));
        typeFactors();
        click(t("continue"));
        open("content://docs/drill.mastrvault", drill);
        waitFor(() -> texts().contains(t("rehearsal_verified")));
        for (SemanticsNode box : collect(root(), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()), new ArrayList<>())) {
            ((Function0<?>) box.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        }
        settle();
        click(t("rehearsal_finish"));
        waitFor(() -> texts().contains(t("rehearsal_finished")));
        // The copied report is dated as the report card shows it (createdAt is in seconds).
        click(t("rehearsal_copy_report"));
        String copied = activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.endsWith(DateFormat.getDateTimeInstance().format(new Date(((RecoveryReport) vm.recoveryReportState.getValue()).createdAt * 1000))));
    }

    /** A backup picked for import replaces the vault, which then opens with its password as it was at the export; the replaced vault's hardware key is forgotten. */
    @Test
    public void pickedBackupIsRestored() throws Exception {
        byte[] backup = vm.exportManualBackup();
        assertTrue(CredentialStore.save(new CredentialKey("", "later.example.com", "bob", "second-pass")));
        String vaultId = vm.getVaultId();
        v2.c_2 key = new v2.c_2("0123456789abcdefghij".getBytes());
        s2.d_2.attach(key);
        try {
            new ActivityAction(0, activity, MainActivity.class, "enableHardwareKey", "enableHardwareKey()V", 0, 5).invoke();
            settle();
        } finally {
            s2.d_2.detach(key);
        }
        assertTrue(activity.hardwareKeyVault.prefs.contains(HardwareKeyManager.keyFor(vaultId)));
        new MainActionHandler(2, activity, MainActivity.class, "selectImport", "selectImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 2)
                .invoke(PASSWORD, recoveryKey);
        open("content://docs/restore.mastrvault", backup);
        waitFor(() -> vm.getAppStage() == AppScreen.Unlock);
        assertFalse(activity.hardwareKeyVault.prefs.contains(HardwareKeyManager.keyFor(vaultId)));
        // The restore stored the password's device access: the password alone opens the exported vault.
        assertTrue(setText(root(), PASSWORD));
        settle();
        click(t("unlock"));
        waitFor(() -> vm.getAppStage() == AppScreen.Main);
        assertEquals(1, CredentialStore.findEntries("", "kept.example.com").size());
        assertEquals(0, CredentialStore.findEntries("", "later.example.com").size());
    }

    /**
     * Salvage: in expert mode, a backup whose outer manifest is damaged, picked with both factors typed in,
     * replaces the vault with what the rescue reads back from its staged copy's files; the vault opens with its password.
     */
    @Test
    public void pickedBackupIsSalvaged() throws Exception {
        byte[] backup = vm.exportManualBackup();
        backup[backup.length - 1] ^= 1;
        assertTrue(CredentialStore.save(new CredentialKey("", "later.example.com", "bob", "second-pass")));
        expertMode();
        openTab();
        reveal(text -> text.equals(t("backup_salvage_action")));
        click(t("backup_salvage_action"));
        typeFactors();
        click(t("continue"));
        open("content://docs/damaged.mastrvault", backup);
        waitFor(() -> vm.getAppStage() == AppScreen.Unlock);
        assertEquals(1, ((VaultRepairReport) vm.repairReportState.getValue()).intactRecords);
        assertTrue(setText(root(), PASSWORD));
        settle();
        click(t("unlock"));
        waitFor(() -> vm.getAppStage() == AppScreen.Main && !vm.operationInProgress.get());
        assertTrue(texts().toString(), texts().contains("kept.example.com"));
        assertFalse(texts().contains("later.example.com"));
    }

    /** The verify button asks for the backup's master password and the 14 blocks of its recovery key; Cancel goes back to the list. */
    @Test
    public void recoveryFormCancelsBackToTheList() throws Exception {
        openTab();
        reveal(t("verify_backup")::equals);
        click(t("verify_backup"));
        List<SemanticsNode> fields = new ArrayList<>();
        textFields(root(), fields);
        assertEquals(15, fields.size());
        click(t("cancel"));
        assertTrue(texts().contains(t("verify_backup")));
        fields.clear();
        textFields(root(), fields);
        assertEquals(0, fields.size());
    }

    /** A backup is written into the picked folder at once, read back, and the folder pruned to 7. */
    @Test
    public void pickedFolderGetsAutomaticBackup() throws Exception {
        File dir = Files.createTempDirectory("backups").toFile();
        FolderDocumentsProvider.dir = dir;
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.documents";
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        BackupScope scope = vm.currentScope();
        for (int i = 0; i < 8; i++) {
            File old = new File(dir, scope.scopePrefix() + "2020010" + i + "-000000-" + "0".repeat(32) + ".mastrvault");
            Files.write(old.toPath(), new byte[] {1});
            assertTrue(old.setLastModified(1_000_000L * (i + 1)));
        }

        new ActivityAction(0, activity, MainActivity.class, "selectAutomaticBackupFolder", "selectAutomaticBackupFolder()V", 0, 8).invoke();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri("test.documents", "root");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        for (int i = 0; i < 500 && vm.metadataStore.loadSchedule(scope).lastAutomaticAt == 0L && !vm.metadataStore.loadSchedule(scope).automaticFailed; i++) {
            Thread.sleep(10);
            settle();
        }
        assertEquals(tree.toString(), vm.metadataStore.loadSchedule(scope).treeUri);
        assertFalse(vm.metadataStore.loadSchedule(scope).automaticFailed);
        assertTrue(vm.metadataStore.loadSchedule(scope).lastAutomaticAt > 0L);
        File[] kept = dir.listFiles();
        assertEquals(7, kept.length);
        long written = java.util.Arrays.stream(kept).filter(file -> file.length() > 1).count();
        assertEquals(1, written);
    }

    /** The schedule offers Off, Daily and Weekly, and each choice is stored for the vault; the advanced tools wait for expert mode. */
    @Test
    public void scheduleChoicesAreStored() throws Exception {
        openTab();
        assertFalse(texts().contains(t("multipart_qr_title")));
        BackupScope scope = vm.currentScope();
        String[] keys = {"automatic_backup_weekly", "automatic_backup_off", "automatic_backup_daily"};
        int[] days = {7, 0, 1};
        for (int i = 0; i < keys.length; i++) {
            click(t(keys[i]));
            assertEquals(days[i], vm.metadataStore.loadSchedule(scope).scheduleDays);
            assertNull(vm.errorMessageState.getValue());
        }
    }

    /** Each transfer frame is drawn as a QR image that zxing reads from the drawn screen; the frames read carry the backup. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrFramesAreReadFromTheScreen() throws Exception {
        expertMode();
        openTab();
        click(t("multipart_qr_create"));
        QrFrameAssembler assembler = new QrFrameAssembler();
        QrTransferProgress progress = assembler.pushFrame(readQr(t("multipart_qr_description")));
        while (!progress.complete) {
            click(t("next"));
            progress = assembler.pushFrame(readQr(t("multipart_qr_description")));
        }
        assertTrue(progress.total > 1);
        assertArrayEquals(Files.readAllBytes(generationFile(manualGeneration()).toPath()), assembler.assemble());
    }

    /** With the backup's factors typed in, the sequence scanner asks for the camera, takes the frames handed to its camera view in any order and restores the vault. */
    @Test
    public void scannerImportsTheFramesHandedToIt() throws Exception {
        expertMode();
        openTab();
        List<String> frames = new ArrayList<>(QrPayloadParser.chunkEncryptedBackup(vm.exportManualBackup()));
        Collections.reverse(frames);
        click(t("multipart_qr_camera"));
        List<SemanticsNode> fields = new ArrayList<>();
        textFields(root(), fields);
        assertTrue(setText(fields.get(0), PASSWORD));
        settle();
        assertTrue(setText(fields.get(1), recoveryKey));
        settle();
        click(t("continue"));
        assertTrue(texts().contains(t("multipart_qr_camera_waiting")));

        click(t("multipart_qr_camera_open"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        settle();
        CameraPreview camera = find(activity.getWindow().getDecorView(), CameraPreview.class);
        assertNotNull(camera);

        camera.sessionCallbackTarget.invoke(frames.get(0));
        settle();
        assertTrue(texts().contains(t("multipart_qr_camera_progress").replace("{current}", "1").replace("{total}", String.valueOf(frames.size()))));
        for (String frame : frames.subList(1, frames.size())) {
            camera.sessionCallbackTarget.invoke(frame);
            settle();
        }
        waitFor(() -> vm.getAppStage() == AppScreen.Unlock);
    }

    /**
     * Highlights: after an update (the vault last opened by build 27, the old debug build
     * still installed) the tab shows the update notice, the debug-build warning and the one snapshot
     * kept before the migration; the release highlights are flagged.
     */
    @Test
    public void updateNoticeShowsAfterAnUpdate() throws Exception {
        String profile = vm.getActiveProfile().id;
        activity.getSharedPreferences("update_migrations", Context.MODE_PRIVATE).edit()
                .putInt("opened_version_" + profile, 27).remove("snapshot_version_" + profile).commit();
        PackageInfo debug = new PackageInfo();
        debug.packageName = "xyz.draretix.peldario.debug";
        shadowOf(activity.getPackageManager()).installPackage(debug);
        vm.lockAndReset();
        settle();
        assertTrue(setText(root(), PASSWORD));
        settle();
        click(t("unlock"));
        waitFor(() -> vm.getAppStage() == AppScreen.Main && !vm.operationInProgress.get());
        expertMode();
        openTab();

        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(t("stable_updates_title")));
        assertTrue(shown.toString(), shown.contains(t("legacy_debug_warning")));
        reveal(text -> text.startsWith("update · "));
        assertEquals(Boolean.TRUE, vm.releaseHighlightsState.getValue());
        vm.completeUnlock(null);
        assertEquals(1, ((List<?>) vm.generationsState.getValue()).stream().filter(g -> "update".equals(((BackupGeneration) g).reason)).count());
    }

    // The recovery form's master password and the 14 blocks of the recovery key.
    private void typeFactors() {
        List<String> values = new ArrayList<>(List.of(PASSWORD));
        values.addAll(List.of(recoveryKey.substring("MPRK-".length()).split("-")));
        for (int i = 0; i < values.size(); i++) {
            List<SemanticsNode> fields = new ArrayList<>();
            textFields(root(), fields);
            assertTrue(setText(fields.get(i), values.get(i)));
            settle();
        }
    }

    private ByteArrayOutputStream save(String target) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse(target);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        return out;
    }

    private File generationFile(BackupGeneration generation) {
        return new File(new File(vm.backupGenerations.root, vm.getActiveProfile().id), generation.id + ".mastrvault");
    }

    private BackupGeneration manualGeneration() {
        for (Object generation : (List<?>) vm.generationsState.getValue()) {
            if ("manual".equals(((BackupGeneration) generation).reason)) return (BackupGeneration) generation;
        }
        throw new AssertionError("no manual generation");
    }

    // Expert mode, switched on in the security center (its first switch): the Backup & Recovery tab
    // then shows its advanced tools and technical details.
    private void expertMode() throws InterruptedException {
        click(t("nav_security_center"));
        List<SemanticsNode> switches = new ArrayList<>();
        waitFor(() -> {
            collect(root(), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()), switches);
            return !switches.isEmpty();
        });
        ((Function0<?>) switches.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
        assertEquals(Boolean.TRUE, vm.expertModeState.getValue());
    }

    // The section slides in (AnimatedContent) over some frames.
    private void openTab() throws InterruptedException {
        click(t("nav_backup_recovery"));
        waitFor(() -> texts().contains(t("automatic_backup_title")));
    }

    // Scrolls the section's list an item at a time until a text on screen matches.
    @SuppressWarnings("unchecked")
    private void reveal(Predicate<String> wanted) {
        for (int i = 0; texts().stream().noneMatch(wanted); i++) {
            List<SemanticsNode> lists = new ArrayList<>();
            collect(root(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex()), lists);
            ((Function1<Integer, Boolean>) lists.get(0).getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction()).invoke(i);
            settle();
        }
    }

    // The part of the window that shows the image with that description, drawn as the screen shows
    // it and read by zxing (its pure-image reader: its finder search misses some dense drawn codes).
    private String readQr(String description) throws Exception {
        List<SemanticsNode> images = new ArrayList<>();
        collect(root(), node -> {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            return described != null && described.contains(description);
        }, images);
        Rect bounds = images.get(0).getBoundsInWindow();
        int width = (int) bounds.getWidth(), height = (int) bounds.getHeight();
        Bitmap shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        canvas.translate(-bounds.getLeft(), -bounds.getTop());
        activity.getWindow().getDecorView().draw(canvas);
        int[] pixels = new int[width * height];
        shown.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(500, 10, done);
        settle();
    }

    // Compose lays out new content on its next draw, which Robolectric does not make: the test
    // measures and lays out as compose-ui-test does.
    @Override
    void settle() {
        for (int i = 0; i < 3; i++) {
            settle(10);
            findRoot(activity.getWindow().getDecorView()).measureAndLayoutForTest();
        }
    }
}
