package xyz.draretix.peldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.content.ClipData;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.audit.InspectionLine;
import app.vault.ui.ItemActionRunner;
import app.vault.ui.PassphraseMode;
import app.vault2.PasswordGeneratorOptions;
import app.audit.QrPayloadParser;
import app.vault.VaultCreationCoroutine;
import app.vault.VaultViewModel;
import app.vault.ui.SettingsActionRef;
import app.vault.ui.ViewModelActions;
import app.vault2.AppScreen;
import app.vault2.BackupMode;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import xyz.draretix.peldario.core.NativeCore;
import app.audit.InspectionResult;
import app.peldario.actions.ActionHandler;
import app.vault.SaveTaskCallback;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import app.peldario.actions.ActivityAction;
import app.peldario.actions.MainActionHandler;
import hostkeystore.AndroidKeyStoreProvider;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The tool actions of the main screen, driven through the action references MainScreenContent builds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityToolsTest {

    @Before
    public void deviceKeyStore() {
        AndroidKeyStoreProvider.install();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
    }

    /** J12: a copied secret is on the clipboard, marked as the app's, and gone after the timeout. */
    @Test
    public void copiedSecretIsClearedAfterTheTimeout() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            new MainActionHandler(2, activity, MainActivity.class, "copySensitive", "copySensitive(Ljava/lang/String;Ljava/lang/String;)V", 0, 1)
                    .invoke("password", "hunter2");
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("hunter2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertTrue(clipboard.getPrimaryClipDescription().getLabel().toString().startsWith("PeldaRio:password:"));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
            assertTrue(clipboard.hasPrimaryClip());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(clipboard.hasPrimaryClip());
        }
    }

    /** J39: a picked image is re-encoded as PNG and written to the document the save picker returns. */
    @Test
    public void sanitizedImageIsWrittenAsPng() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            source.eraseColor(Color.RED);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            source.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Uri picked = Uri.parse("content://test/photo.jpg");
            Uri saved = Uri.parse("content://test/clean.png");
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
            shadowOf(activity.getContentResolver()).registerOutputStream(saved, written);

            new ActivityAction(0, activity, MainActivity.class, "selectImageForSanitizing", "selectImageForSanitizing()V", 0, 9).invoke();
            ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
            shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(picked));

            ShadowActivity.IntentForResult save = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.getAction());
            assertTrue(save.intent.getStringExtra(Intent.EXTRA_TITLE).matches("PeldaRio-clean-\\d+\\.png"));
            shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(saved));

            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap clean = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size(), options);
            assertNotNull(clean);
            assertEquals("image/png", options.outMimeType);
            assertEquals(8, clean.getWidth());
        }
    }

    /** J40: a picked file's SHA-256, SHA-512 and BLAKE3 digests reach the inspection session under its name. */
    @Test
    public void inspectedFileHashesReachTheSession() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            Uri picked = Uri.parse("content://test/notes.txt");
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)));
            AtomicReference<Object[]> session = new AtomicReference<>();
            kotlin.jvm.functions.Function2<Object, Object, Unit> callback = (name, fields) -> {
                session.set(new Object[] {name, fields});
                return Unit.INSTANCE;
            };
            new ActionHandler(1, activity, MainActivity.class, "selectInspectionFile", "selectInspectionFile(Lkotlin/jvm/functions/Function2;)V", 0, 7).invoke(callback);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

            awaitOnMain(() -> session.get() != null);
            assertEquals("notes.txt", session.get()[0]);
            Map<?, ?> fields = (Map<?, ?>) session.get()[1];
            assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", fields.get("SHA-256"));
            assertEquals("6437b3ac38465133ffb63b75273a8db548c558465d79db03fd359c6cd5bd9d85", fields.get("BLAKE3"));
            assertEquals(128, ((String) fields.get("SHA-512")).length());
        }
    }

    /** J41: a picked file checked against a minisign signature and key given on the screen verifies. */
    @Test
    public void pickedFileVerifiesAgainstMinisignSignature() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            byte[] data = "release.apk contents".getBytes(StandardCharsets.UTF_8);
            Ed25519PrivateKeyParameters secretKey = new Ed25519PrivateKeyParameters(new SecureRandom());
            byte[] keyId = {1, 2, 3, 4, 5, 6, 7, 8};
            Blake2bDigest blake2b = new Blake2bDigest(512);
            blake2b.update(data, 0, data.length);
            byte[] hash = new byte[64];
            blake2b.doFinal(hash, 0);
            byte[] fileSignature = new byte[64];
            secretKey.sign(Ed25519.Algorithm.Ed25519, null, hash, 0, 64, fileSignature, 0);
            byte[] comment = "timestamp:1700000000".getBytes(StandardCharsets.UTF_8);
            byte[] globalSignature = new byte[64];
            byte[] commentSigned = concat(fileSignature, comment);
            secretKey.sign(Ed25519.Algorithm.Ed25519, null, commentSigned, 0, commentSigned.length, globalSignature, 0);
            Base64.Encoder base64 = Base64.getEncoder();
            String publicKey = "untrusted comment: minisign public key\n"
                    + base64.encodeToString(concat("Ed".getBytes(StandardCharsets.UTF_8), keyId, secretKey.generatePublicKey().getEncoded()));
            String signature = "untrusted comment: signature\n" + base64.encodeToString(concat("ED".getBytes(StandardCharsets.UTF_8), keyId, fileSignature))
                    + "\ntrusted comment: timestamp:1700000000\n" + base64.encodeToString(globalSignature) + "\n";
            Uri picked = Uri.parse("content://test/release.apk");
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(data));
            AtomicReference<Object> result = new AtomicReference<>();
            kotlin.jvm.functions.Function1<Object, Unit> callback = value -> {
                result.set(value);
                return Unit.INSTANCE;
            };
            // The screen hands the kind, the public key, the signature and the result callback.
            new SaveTaskCallback(4, activity, MainActivity.class, "selectSignatureTarget", "selectSignatureTarget(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0)
                    .invoke("minisign", publicKey, signature, callback);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

            awaitOnMain(() -> result.get() != null);
            InspectionResult inspection = (InspectionResult) result.get();
            assertEquals("signature_valid", inspection.lines.get(inspection.lines.size() - 1).code);
        }
    }

    /** J30: photos of a backup's QR frames, picked together, are assembled and imported with the password and recovery key. */
    @Test
    public void pickedQrImagesImportTheBackup() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            VaultViewModel vm = activity.getViewModel();
            String password = "correct horse battery staple";
            String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
            VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, password, recoveryKey);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
            ShadowLooper.idleMainLooper();
            @SuppressWarnings("unchecked")
            List<String> frames = (List<String>) new ViewModelActions(0, vm, VaultViewModel.class, "multipartBackupFrames",
                    "multipartBackupFrames()Ljava/util/List;", 0, 1).b();
            SettingsActionRef qrMatrix = new SettingsActionRef(1, vm, VaultViewModel.class, "qrMatrix", "qrMatrix(Ljava/lang/String;)Ljava/lang/String;", 0, 2);
            ClipData picked = null;
            for (int i = 0; i < frames.size(); i++) {
                Uri uri = Uri.parse("content://test/frame" + i + ".png");
                shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(qrPng((String) qrMatrix.invoke(frames.get(i)))));
                if (picked == null) {
                    picked = ClipData.newRawUri("", uri);
                } else {
                    picked.addItem(new ClipData.Item(uri));
                }
            }
            int dataVersion = activity.dataVersion.getIntValue();

            new MainActionHandler(2, activity, MainActivity.class, "selectQrImport", "selectQrImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 3)
                    .invoke(password, recoveryKey);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            Intent result = new Intent();
            result.setClipData(picked);
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
            // The busy screen's animation frames move Robolectric's clock on to the 60 s auto-lock.
            activity.getHandler().removeCallbacks(activity.getAutoLockRunnable());

            awaitOnMain(() -> activity.dataVersion.getIntValue() == dataVersion + 1);
            assertEquals(AppScreen.Unlock, vm.getAppStage());
        }
    }

    // A PNG of the QR matrix with a 4-module quiet zone, drawn at a size ZXing finds (it misses a few perfectly drawn codes).
    private static byte[] qrPng(String matrix) {
        String[] rows = matrix.split("\n");
        for (int scale = 2; scale < 10; scale++) {
            int quiet = 4, size = (rows.length + 2 * quiet) * scale;
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int row = y / scale - quiet, column = x / scale - quiet;
                    boolean dark = row >= 0 && row < rows.length && column >= 0 && column < rows[row].length() && rows[row].charAt(column) == '1';
                    pixels[y * size + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            try {
                QrPayloadParser.decodeQrImage(size, size, pixels.clone());
            } catch (Exception missed) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            return png.toByteArray();
        }
        throw new AssertionError("QR frame not decodable");
    }

    /** J15: a password from the chosen classes at the chosen length (the add form's generator), and an eight-word passphrase from the tools. */
    @Test
    public void passwordAndPassphraseGeneration() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            VaultViewModel vm = controller.get().getViewModel();
            String password = (String) new ActionHandler(1, vm, VaultViewModel.class, "generatePassword",
                    "generatePassword(Lxyz/draretix/peldario/data/PasswordGeneratorOptions;)Ljava/lang/String;", 0, 21)
                    .invoke(new PasswordGeneratorOptions(20, true, true, true, false));
            assertTrue(password, password.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[A-Za-z0-9]{20}"));
        }
        // The offline tools' generator (ItemActionRunner mode 0, tool Generator) writes its result to the sixth state.
        MutableState[] states = new MutableState[12];
        for (int i = 0; i < states.length; i++) {
            states[i] = SnapshotStateKt.mutableStateOf(i == 1 ? PassphraseMode.Generator : null, SnapshotStateKt.structuralEqualityPolicy());
        }
        new ItemActionRunner(null, null, null, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7],
                states[8], states[9], states[10], java.util.Collections.emptyList(), states[11]).invoke();
        InspectionLine generated = ((InspectionResult) states[5].getValue()).lines.get(0);
        assertEquals("generated_passphrase", generated.code);
        assertTrue(generated.value, generated.value.matches("[a-z]+(-[a-z]+){7}"));
    }

    // The picked file is read off the main thread; its result is posted back to the main looper.
    private static void awaitOnMain(Supplier<Boolean> done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.get() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.get());
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
