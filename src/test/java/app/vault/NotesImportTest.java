/*
 * Builds a ZIP in memory with notes in several formats and one image, and previews it through
 * WorkspacePreviewAction. It then checks the staged items, cancels and checks that nothing was
 * stored. Finally it previews again and commits, checking that each note became a record.
 * stagedVaultState holds the staged preview between preview and commit or cancel. The commit must
 * clear it once the records are written.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.vault.ui.ViewModelActions;
import app.vault2.BackupMode;
import app.vault2.SecureRecord;
import app.vault2.WorkspaceImportItem;
import app.vault2.WorkspaceImportPreview;
import hostkeystore.AndroidKeyStoreProvider;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** A ZIP of Markdown, text, HTML, CSV and JSON notes is previewed, cancelled, previewed again and committed as vault entries. */
@RunWith(RobolectricTestRunner.class)
public class NotesImportTest {
    @Test
    public void zipPreviewCancelCommit() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();

        // The preview is run to the end, and its result is read from stagedVaultState.
        preview(vm);
        WorkspaceImportPreview preview = (WorkspaceImportPreview) vm.stagedVaultState.getValue();
        assertEquals("zip", preview.format);
        // A sorted set of "title=body" strings makes the comparison independent of the order of
        // the ZIP entries.
        Set<String> titles = new TreeSet<>();
        for (WorkspaceImportItem item : preview.items) {
            // The trim removes leading and trailing whitespace from the converted Markdown before
            // comparison.
            titles.add(item.title + "=" + item.markdown.trim());
        }
        assertEquals("[Csv note=csv body, Html note=Hello\nworld, Json note=json body, plan=# Plan, todo=buy milk]", titles.toString());

        // cancelWorkspaceImport is called through the ViewModelActions wrapper. It must clear the
        // staged preview and store nothing.
        new ViewModelActions(0, vm, VaultViewModel.class, "cancelWorkspaceImport", "cancelWorkspaceImport()V", 0, 6).b();
        assertNull(vm.stagedVaultState.getValue());
        assertEquals(0, vm.entryRepository.listRecords().size());

        // Cancelling cleared the staged preview, so it has to be built again before commit.
        preview(vm);
        new ViewModelActions(0, vm, VaultViewModel.class, "commitWorkspaceImport", "commitWorkspaceImport()V", 0, 5).b();
        // The commit finishes asynchronously. The loop polls up to 1000 times at 10 ms until the
        // staged preview is cleared.
        for (int i = 0; i < 1000 && vm.stagedVaultState.getValue() != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertNull(vm.stagedVaultState.getValue());
        List<?> records = vm.entryRepository.listRecords();
        // Five notes give five records, and the image gives none.
        assertEquals(5, records.size());
        Set<String> stored = new TreeSet<>();
        for (Object record : records) {
            stored.add(((SecureRecord) record).title);
        }
        assertTrue(stored.toString(), stored.contains("Html note") && stored.contains("plan"));
    }

    /**
     * Six name/content pairs: five notes in different formats and folders, plus a PNG name holding
     * plain text.
     */
    private static void preview(VaultViewModel vm) throws Exception {
        byte[] zip = zip("notes/plan.md", "# Plan", "todo.txt", "buy milk", "Html note.html", "<p>Hello</p><div>world</div>",
                "more/list.csv", "title,text\nCsv note,csv body\n", "export.json", "[{\"title\":\"Json note\",\"text\":\"json body\"}]",
                "image.png", "not a note");
        // The archive's file name is passed along with its bytes.
        WorkspacePreviewAction action = new WorkspacePreviewAction(vm, zip, "notes.zip");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> action.invoke(cont));
    }

    /**
     * Takes alternating entry names and texts. An odd count would read past the end of the array
     * on the last pair.
     */
    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources writes the ZIP's central directory. Only then
        // are the bytes from toByteArray a complete archive.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
