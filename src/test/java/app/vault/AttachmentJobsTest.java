package app.vault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.attachment.AttachmentFields;
import app.attachment.CommonHelpers;
import app.vault2.ActivityEvent;
import app.vault2.BackupMode;
import app.vault2.PortableAttachment;
import app.vault2.SecureRecord;
import hostkeystore.AndroidKeyStoreProvider;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** J33: a picked file, built into an attachment as the picker result does, is stored as an entry and previewed back byte for byte, the preview logged. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentJobsTest {
    @Test
    public void attachAndPreview() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();

        byte[] file = "%PDF-1.4 contract".getBytes(StandardCharsets.UTF_8);
        VaultViewModel.attachFile(vm, new PortableAttachment(AttachmentFields.sanitizeFileName("contract.pdf"),
                AttachmentFields.normalizeMediaType("application/pdf"), AttachmentFields.sha256Hex(file), file.clone()));
        for (int i = 0; i < 1000 && vm.entryRepository.listRecords().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        SecureRecord record = (SecureRecord) vm.entryRepository.listRecords().get(0);
        assertEquals("contract.pdf", record.title);

        PortableAttachment stored = CommonHelpers.parseAttachment(vm.entryRepository.readDetails(record.id));
        assertEquals("application/pdf", stored.mediaType);
        assertArrayEquals(file, stored.bytes);

        AtomicReference<byte[]> shown = new AtomicReference<>();
        AttachmentPreviewJob preview = new AttachmentPreviewJob(stored.bytes, vm, record.id, bytes -> {
            shown.set((byte[]) bytes);
            return Unit.INSTANCE;
        }, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, preview);
        assertArrayEquals(file, shown.get());
        ActivityEvent logged = (ActivityEvent) ((List<?>) vm.auditLogState.getValue()).get(0);
        assertEquals("attachment_preview", logged.target);
    }
}
