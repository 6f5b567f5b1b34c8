/*
 * Serves one directory, held in the static dir field, as a document tree. call creates and deletes
 * documents, query lists the directory's files, and openFile opens a file by its document id. A
 * document id is always a bare file name inside dir: createDocument builds it from the display
 * name, and deleteDocument and openFile resolve it back with new File(dir, id). dir must be set
 * before call, query or openFile is reached, since all three read it.
 */
package xyz.draretix.peldario;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A document tree over one directory, as the system's folder picker hands one to the app (root id
 * "root"), answering the calls DocumentsContract makes. A plain provider: Robolectric's resolver
 * queries in the pre-O form, which DocumentsProvider refuses.
 */
public class FolderDocumentsProvider extends ContentProvider {
    /**
     * Static, so every instance the resolver creates shares the directory a test assigns.
     */
    static File dir;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // The tree URI comes in the extras under EXTRA_URI, not in arg.
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        Bundle out = new Bundle();
        try {
            if (method.equals("android:createDocument")) {
                String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
                // createNewFile returns false when the name already exists, so creating "a.txt"
                // twice fails the second time. The IOException is wrapped below; no other name is
                // chosen.
                if (!new File(dir, name).createNewFile()) throw new IOException(name);
                // The new URI's document id is the display name itself, e.g. "vault.bin", which
                // openFile and delete later map back to dir/vault.bin.
                out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, name));
            } else if (method.equals("android:deleteDocument")) {
                // The delete result is ignored, so a missing file raises no error.
                new File(dir, DocumentsContract.getDocumentId(uri)).delete();
            }
        } catch (IOException e) {
            // call declares no checked exceptions, so the failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Empty for deleteDocument and for any other method name.
        return out;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // The uri is ignored, so every query lists every file. Values are placed by position (file
        // name twice, then the modification time in milliseconds), so the projection must have
        // exactly three columns; MatrixCursor rejects a row of another length.
        for (File file : dir.listFiles()) cursor.addRow(new Object[] {file.getName(), file.getName(), file.lastModified()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns the mode string, such as "r" or "rw", into the open flags.
        return ParcelFileDescriptor.open(new File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Every document reports the same generic binary type.
        return "application/octet-stream";
    }

    /**
     * Documents are created and removed only through call; insert, delete and update do nothing.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
