/*
 * Writes one automatic vault backup into a user-chosen document tree, verifies it and prunes older
 * backups. l makes a fresh copy through n and runs r, which creates a uniquely named document,
 * writes the backup bytes, reads them back and compares SHA-256 digests, deleting the document on
 * any failure. Only after a verified write does it call MainActivity.pruneBackups, and it returns
 * the formatted SHA-256 of the backup bytes.
 */
package app.vault;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import app.vault2.BackupScope;
import collectionutils.ByteArrayUtils;
import formatting.ByteFormatter;
import functions.SuspendFunction2;
import refs.ImportState;
import results.ResultUtils;
import xyz.draretix.peldario.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AutoBackupCoroutine extends H2.j_2 implements SuspendFunction2 {
    /**
     * Its data field holds the backup bytes; null there makes r fail before any document is
     * created.
     */
    public final ImportState $backupData;
    public final BackupScope $namer;
    public final String $treeUri;
    /**
     * Backup time in epoch seconds; it becomes the UTC timestamp part of the file name.
     */
    public final long $epochSeconds;
    public final MainActivity activity;

    public AutoBackupCoroutine(MainActivity mainActivity, String str, ImportState importState, BackupScope backupScope, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.$treeUri = str;
        this.$backupData = importState;
        this.$namer = backupScope;
        this.$epochSeconds = j;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((AutoBackupCoroutine) n((kotlin.coroutines.Continuation) obj2, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        MainActivity mainActivity = this.activity;
        // Every captured value is copied into the new instance; only the continuation changes.
        return new AutoBackupCoroutine(mainActivity, this.$treeUri, this.$backupData, this.$namer, this.$epochSeconds, continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            ResultUtils.s0(obj);
            Uri parse = Uri.parse(this.$treeUri);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            byte[] bArr = (byte[]) this.$backupData.data;
            if (bArr == null) throw new IllegalArgumentException("Required value was null.");
            MainActivity mainActivity = this.activity;
            Set set = MainActivity.IMAGE_MIME_TYPES;
            mainActivity.getClass();
            // Backups are created under the root document of the granted tree URI.
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, DocumentsContract.getTreeDocumentId(parse));
            BackupScope backupScope = this.$namer;
            long j = this.$epochSeconds;
            Instant ofEpochSecond = Instant.ofEpochSecond(j);
            ZoneOffset zoneOffset = ZoneOffset.UTC;
            ZonedDateTime atZone = ofEpochSecond.atZone(zoneOffset);
            // Formatting in UTC with Locale.ROOT keeps the name independent of device zone and
            // locale; the pattern always yields a 15-character stamp of the form yyyyMMdd-HHmmss.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss", Locale.ROOT);
            String format = atZone.format(ofPattern);
            String form = backupScope.scopePrefix();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // The name is scope prefix, timestamp, a hyphen, a form of a random UUID and the
            // .mastrvault suffix; the UUID keeps two backups made in the same second from
            // colliding.
            String displayName = form + format + "-" + Y2.q_2.E0(uuid, "-", "") + ".mastrvault";
            Uri createDocument = DocumentsContract.createDocument(mainActivity.getContentResolver(), buildDocumentUriUsingTree, "application/octet-stream", displayName);
            // A null URI from the provider aborts before anything is written, so there is nothing
            // to delete.
            if (createDocument == null) throw new IllegalStateException("Could not create automatic backup");
            // Write the backup, read it back and compare digests; the document is deleted if any step fails
            try {
                OutputStream openOutputStream = mainActivity.getContentResolver().openOutputStream(createDocument, "w");
                if (openOutputStream == null) throw new IllegalStateException("Could not write automatic backup");
                try {
                    openOutputStream.write(bArr);
                    openOutputStream.flush();
                } catch (Throwable th) {
                    ResultUtils.t(openOutputStream, th);
                    throw th;
                }
                ResultUtils.t(openOutputStream, null);
                InputStream openInputStream = mainActivity.getContentResolver().openInputStream(createDocument);
                if (openInputStream == null) throw new IllegalStateException("Could not verify automatic backup");
                byte[] readLimited;
                try {
                    readLimited = MainActivity.readLimited(openInputStream, 201457680);
                } catch (Throwable th2) {
                    ResultUtils.t(openInputStream, th2);
                    throw th2;
                }
                ResultUtils.t(openInputStream, null);
                try {
                    // isEqual compares the two 32-byte SHA-256 digests without stopping at the
                    // first differing byte; a mismatch throws into the outer catch.
                    if (!MessageDigest.isEqual(MessageDigest.getInstance("SHA-256").digest(bArr), MessageDigest.getInstance("SHA-256").digest(readLimited))) throw new IllegalArgumentException("Failed requirement.");
                } finally {
                    // The read-back copy is wiped even when the digests differ.
                    ByteArrayUtils.wipe(readLimited);
                }
            } catch (Throwable th4) {
                try {
                    DocumentsContract.deleteDocument(mainActivity.getContentResolver(), createDocument);
                } catch (Throwable th5) {
                    // A failed delete is swallowed so the original error, not the cleanup error,
                    // is what gets rethrown.
                    ResultUtils.I(th5);
                }
                throw th4;
            }
            try {
                String documentId = DocumentsContract.getDocumentId(createDocument);
                Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(...)");
                // Pruning runs only after verification succeeded and receives the new document's
                // id; its failures are swallowed, so the backup still counts as done.
                mainActivity.pruneBackups(parse, backupScope, documentId);
            } catch (Throwable th3) {
                ResultUtils.I(th3);
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bArr);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The returned string is the SHA-256 of the original bytes, hashed once more here and
            // formatted by ByteArrayUtils.formatBytes with "" and ByteFormatter(4).
            return ByteArrayUtils.formatBytes(digest, "", new ByteFormatter(4));
        } catch (Throwable th6) {
            throw sneakyThrow(th6);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable object propagates unchanged
        // and no return value is ever produced.
        throw (T) thrown;
    }
}
