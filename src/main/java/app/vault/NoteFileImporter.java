/*
 * Turns one imported file into a WorkspaceImportPreview of notes, choosing a parser by the
 * lowercased extension of its name. l builds a fresh instance through n and runs r with the Unit
 * value. r checks the size, then either parses the whole file as CSV, JSON, plain text, HTML or
 * Markdown, or walks a zip archive member by member and applies the same per-extension parsing to
 * each one. Archive reading enforces limits on entry count, per-entry size, total expanded size
 * and compression ratio, and every exception from r leaves through sneakyThrow.
 */
package app.vault;

import app.vault2.NoteImporter;
import app.vault2.WorkspaceImportPreview;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class NoteFileImporter extends H2.j_2 implements P2.e_2 {
    public final String fileName;
    public final byte[] fileBytes;

    public NoteFileImporter(String fileName, byte[] fileBytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.fileBytes = fileBytes;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((NoteFileImporter) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
        // Creates a new instance over the same fileName and fileBytes, bound to the given
        // continuation.
        return new NoteFileImporter(fileName, fileBytes, continuation);
    }

    @Override
    public final Object r(Object result) {
        try {
            S2.a.s0(result);
            String name = fileName;
            byte[] bytes = fileBytes;
            // Accepts from 1 byte up to 67108864 bytes (64 MiB) inclusive; an empty file is
            // rejected before any parsing starts.
            if (bytes.length == 0 || bytes.length > 67108864) {
                throw new IllegalArgumentException("Import file is empty or too large");
            }
            // Lowercasing with Locale.ROOT keeps the switch independent of the device locale, so
            // names ending in "CSV" or "Json" still reach their cases.
            String extension = Y2.j_2.d1(name, '.', "").toLowerCase(Locale.ROOT);
            switch (extension) {
                case "csv":
                    // CSV and JSON previews come straight from NoteImporter, while the text, HTML
                    // and Markdown branches wrap a single note named after the file in a preview
                    // labelled with its format.
                    return NoteImporter.importCsv(name, NoteImporter.decodeText(bytes));
                case "json":
                    return NoteImporter.importJson(name, NoteImporter.decodeText(bytes));
                case "txt":
                    {
                        List notes = S2.a.a0(NoteImporter.createNote(name, NoteImporter.decodeText(bytes), name));
                        return new WorkspaceImportPreview("text", notes);
                    }
                case "htm":
                case "html":
                    {
                        List notes = S2.a.a0(NoteImporter.createNote(name,
                                NoteImporter.htmlToText(NoteImporter.decodeText(bytes)), name));
                        return new WorkspaceImportPreview("html", notes);
                    }
                case "md":
                case "markdown":
                    {
                        List notes = S2.a.a0(NoteImporter.createNote(name, NoteImporter.decodeText(bytes), name));
                        return new WorkspaceImportPreview("markdown", notes);
                    }
                // A file ending in .upnote is read exactly like a .zip archive.
                case "upnote":
                case "zip":
                    {
                        // Reads every supported note from the archive, with limits against archive bombs.
                        ArrayList notes = new ArrayList<>();
                        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
                        Throwable failure = null;
                        try {
                            long totalSize = 0L;
                            int entryCount = 0;
                            while (true) {
                                ZipEntry entry = zip.getNextEntry();
                                if (entry == null) {
                                    break;
                                }
                                // The count rises before the directory check, so directory entries
                                // also count toward the 10000-entry limit.
                                entryCount++;
                                if (entryCount > 10000) {
                                    throw new IllegalArgumentException("Archive contains too many entries");
                                }
                                String entryName = NoteImporter.normalizeEntryName(entry.getName());
                                if (entry.isDirectory()) {
                                    continue;
                                }
                                // Read before the entry's data; ZipEntry.getCompressedSize returns
                                // -1 when the size is not yet known, which turns the ratio check
                                // below off for that entry.
                                long compressedSize = entry.getCompressedSize();
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                byte[] buffer = new byte[16384];
                                while (true) {
                                    int read = zip.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    // Checked before each write, so an entry is never buffered
                                    // past 8388608 bytes (8 MiB); an entry of exactly 8 MiB is
                                    // still accepted.
                                    if (out.size() + read > 8388608) {
                                        throw new IllegalArgumentException("Archive entry is too large");
                                    }
                                    out.write(buffer, 0, read);
                                }
                                C2.n_2.x0(buffer);
                                byte[] entryBytes = out.toByteArray();
                                totalSize += (long) entryBytes.length;
                                // The running total covers every non-directory entry, including
                                // those with unsupported extensions, and stops the import once it
                                // passes 134217728 bytes (128 MiB).
                                if (totalSize > 134217728L) {
                                    throw new IllegalArgumentException("Archive expands beyond the safe limit");
                                }
                                // The expanded length is divided by S2.a.v(compressedSize, 1L) in
                                // integer arithmetic; with a divisor of 1000, 250000 expanded
                                // bytes give 250 and are rejected, while 200999 give 200 and pass.
                                if (compressedSize > 0L && entryBytes.length / S2.a.v(compressedSize, 1L) > 200L) {
                                    throw new IllegalArgumentException("Archive compression ratio is unsafe");
                                }
                                String entryExtension = Y2.j_2.d1(entryName, '.', "").toLowerCase(Locale.ROOT);
                                // parsed starts as C2.y_2.E and is replaced only by a successful
                                // parse, so a nested CSV or JSON member that throws does not abort
                                // the rest of the archive.
                                Object parsed = C2.y_2.E;
                                switch (entryExtension) {
                                    case "csv":
                                        {
                                            Object outcome;
                                            try {
                                                outcome = NoteImporter.importCsv(entryName, NoteImporter.decodeText(entryBytes)).items;
                                            } catch (Throwable error) {
                                                outcome = S2.a.I(error);
                                            }
                                            if (!(outcome instanceof kotlin.Result.Failure)) {
                                                parsed = outcome;
                                            }
                                            C2.v.H0((Iterable) parsed, notes);
                                            break;
                                        }
                                    case "json":
                                        {
                                            Object outcome;
                                            try {
                                                outcome = NoteImporter.importJson(entryName, NoteImporter.decodeText(entryBytes)).items;
                                            } catch (Throwable error) {
                                                outcome = S2.a.I(error);
                                            }
                                            if (!(outcome instanceof kotlin.Result.Failure)) {
                                                parsed = outcome;
                                            }
                                            C2.v.H0((Iterable) parsed, notes);
                                            break;
                                        }
                                    case "htm":
                                    case "html":
                                        // HTML members become one note each, named after the
                                        // normalized entry path, after their markup is turned into
                                        // text.
                                        notes.add(NoteImporter.createNote(entryName,
                                                NoteImporter.htmlToText(NoteImporter.decodeText(entryBytes)), entryName));
                                        break;
                                    case "md":
                                    case "txt":
                                    case "markdown":
                                        notes.add(NoteImporter.createNote(entryName, NoteImporter.decodeText(entryBytes), entryName));
                                        break;
                                    // Members with any other extension are still read and counted
                                    // against the size limits but produce no note.
                                    default:
                                        break;
                                }
                                C2.n_2.x0(entryBytes);
                            }
                        } catch (Throwable error) {
                            failure = error;
                            // The failure is recorded for the finally block and then rethrown
                            // unchanged.
                            throw error;
                        } finally {
                            S2.a.t(zip, failure);
                        }
                        // An archive whose members were all skipped or yielded nothing fails here
                        // instead of returning an empty preview.
                        if (notes.isEmpty()) {
                            throw new IllegalArgumentException("Archive contains no supported notes");
                        }
                        List limited = C2.p_2.e1(notes, 10000);
                        return new WorkspaceImportPreview("zip", limited);
                    }
                default:
                    // Unknown extensions fail with IllegalStateException, unlike the size and
                    // archive checks, which use IllegalArgumentException.
                    throw new IllegalStateException("Unsupported offline workspace format");
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped: the caught throwable, checked or not, propagates as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object; the
        // RuntimeException return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
