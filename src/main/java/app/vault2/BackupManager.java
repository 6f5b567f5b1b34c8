/*
 * Keeps a bounded set of vault backup files ("generations") under per-profile folders in the app's
 * private storage. writeGeneration checks its inputs, writes the bytes through AtomicFile, reads
 * the file back to compare its SHA-256 with that of the input, and then prunes older files of the
 * same vault. listGenerations turns every well-named, right-sized file of a profile into a
 * BackupGeneration through readGeneration. Writing and listing both lock on the BackupManager
 * instance, so a listing never runs while a generation is being written.
 */
package app.vault2;

import android.app.Application;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import util.ByteFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class BackupManager {
    /**
     * Accepts either the literal "default" or exactly 32 lowercase hex digits; it is the same
     * shape BackupScope requires of its profile id.
     */
    public static final Y2.i_2 profileIdPattern = new Y2.i_2("default|[0-9a-f]{32}");
    /**
     * Describes a generation name without the ".mastrvault" extension and without capture groups;
     * the parts and bounds are those of backupFilePattern.
     */
    public static final Y2.i_2 generationNamePattern = new Y2.i_2("[1-9][0-9]{0,14}-[1-9][0-9]{0,8}-(?:update|manual|recovery|automatic)(?:-[0-9a-f]{32}-[0-9a-f]{32})?");
    /**
     * Groups: 1 is the millisecond timestamp (1 to 15 digits, no leading zero), 2 the version (1
     * to 9 digits), 3 the reason and 4 the vault id; the second 32-hex block is required whenever
     * the vault id is present but is not captured.
     */
    public static final Y2.i_2 backupFilePattern = new Y2.i_2("([1-9][0-9]{0,14})-([1-9][0-9]{0,8})-(update|manual|recovery|automatic)(?:-([0-9a-f]{32})-[0-9a-f]{32})?\\.mastrvault");
    /**
     * The same four reasons that the file patterns allow, so writeGeneration rejects a reason that
     * readGeneration could not parse back.
     */
    public static final Set<String> generationReasons = C2.K_2.W(new String[]{"update", "manual", "recovery", "automatic"});
    /**
     * Each profile gets its own subfolder here, named by its validated profile id.
     */
    public final File root;

    public BackupManager(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.root = new File(context.getFilesDir(), "backup_generations");
    }

    /**
     * Works only from the file's name and content: the name must match backupFilePattern, and the
     * whole file is hashed.
     */
    public static BackupGeneration readGeneration(File file) throws IOException, NoSuchAlgorithmException {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        Y2.f_2 match = backupFilePattern.b(name);
        // The name is checked before the file is opened, so a badly named file fails without any
        // I/O.
        if (match == null) {
            throw new IllegalStateException("Ungültige Backup-Generation");
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            // The file is read in 64 KiB chunks, so the whole backup is never held in memory.
            byte[] buffer = new byte[65536];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
            C2.n_2.x0(buffer);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                S2.a.t(fileInputStream, th);
            }
        }
        S2.a.t(fileInputStream, null);
        String name2 = file.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
        String generationId = Y2.j_2.X0(name2, ".mastrvault");
        // The name holds milliseconds, but createdAt is stored in whole seconds: a prefix of
        // 1234567890123 gives 1234567890.
        long createdAt = Long.parseLong((String) ((Y2.e_2) match.a()).get(1)) / 1000L;
        // The pattern allows at most 9 digits, so the value stays under Integer.MAX_VALUE and
        // parseInt cannot overflow; the 15-digit limit does the same for parseLong.
        int version = Integer.parseInt((String) ((Y2.e_2) match.a()).get(2));
        long length = file.length();
        byte[] hash = digest.digest();
        Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
        String sha256 = C2.n_2.G0(hash, "", new ByteFormatter(9));
        String reason = (String) ((Y2.e_2) match.a()).get(3);
        String vaultId = (String) ((Y2.e_2) match.a()).get(4);
        return new BackupGeneration(version, createdAt, length, generationId, sha256, reason, vaultId);
    }

    /**
     * Throws IllegalArgumentException when the profile id, the 32-hex vault id, a length from 1 to
     * 201457680 bytes or a listed reason is not given.
     */
    public static BackupGeneration writeGeneration(BackupManager manager, String profileId, byte[] vaultBytes, String reason, String vaultId) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            BackupGeneration readGeneration;
            // This is the same monitor that listGenerations takes, so the whole
            // check-write-verify-prune sequence runs without an interleaved listing or second
            // write.
            synchronized (manager) {
                Intrinsics.checkNotNullParameter(profileId, "profileId");
                Intrinsics.checkNotNullParameter(vaultId, "vaultId");
                if (!profileIdPattern.c(profileId)) {
                    throw new IllegalArgumentException("Tresorprofil-ID ist ungültig");
                }
                Pattern compile = Pattern.compile("[0-9a-f]{32}");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                if (!compile.matcher(vaultId).matches()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int length = vaultBytes.length;
                if (1 > length || length >= 201457681) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!generationReasons.contains(reason)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                File profileDir = new File(manager.root, profileId);
                // mkdirs is tried only when the folder is missing, and a failure stops the write
                // before any file is created.
                if (!profileDir.isDirectory() && !profileDir.mkdirs()) {
                    throw new IllegalArgumentException("Backup-Generationen konnten nicht vorbereitet werden");
                }
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The version is fixed at 28 here, and readGeneration parses it back from the
                // second dash-separated part; the name has to match backupFilePattern, or the
                // read-back below throws.
                String baseName = currentTimeMillis + "-28-" + reason + "-" + vaultId + "-" + Y2.q_2.E0(uuid, "-", "");
                File target = new File(profileDir, baseName + ".mastrvault");
                // A random UUID makes a clash unlikely, but an existing file is never overwritten.
                if (target.exists()) {
                    throw new IllegalArgumentException("Backup-Generation existiert bereits");
                }
                AtomicFile atomicFile = new AtomicFile(target);
                FileOutputStream startWrite = atomicFile.startWrite();
                try {
                    startWrite.write(vaultBytes);
                    // The bytes are flushed to the device before finishWrite puts the file under
                    // its final name.
                    startWrite.getFD().sync();
                    atomicFile.finishWrite(startWrite);
                } catch (Throwable th) {
                    // Discards the partial write before the error is passed on.
                    atomicFile.failWrite(startWrite);
                    throw th;
                }
                // Re-reads and hashes the committed file from disk, so the check below covers what
                // was actually stored rather than the buffer in memory.
                readGeneration = readGeneration(target);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(vaultBytes);
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                String expectedSha256 = C2.n_2.G0(digest, "", new ByteFormatter(10));
                if (!Intrinsics.areEqual(readGeneration.sha256, expectedSha256)) {
                    throw new IllegalArgumentException("Backup readback verification failed");
                }
                // Pruning runs only after the write and verification succeed, so a failed write
                // never deletes older generations.
                pruneOldGenerations(profileDir, vaultId, target);
            }
            return readGeneration;
        } catch (Throwable th) {
            // Passes on checked exceptions such as IOException unchanged, even though this method
            // does not declare them.
            throw rethrow(th);
        }
    }

    /**
     * Considers only regular files in the profile folder whose name captures the same vault id;
     * other vaults' files, files without a vault id and the file just written are left out.
     */
    public static void pruneOldGenerations(File profileDir, String vaultId, File current) {
        File[] listFiles = profileDir.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList<>();
        for (File candidate : listFiles) {
            if (candidate.isFile() && !candidate.equals(current)) {
                String name = candidate.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                Y2.f_2 match = backupFilePattern.b(name);
                // If the name does not match, the vault id is taken as null, which never equals
                // the validated 32-hex id.
                if (Intrinsics.areEqual(match != null ? (String) ((Y2.e_2) match.a()).get(4) : null, vaultId)) {
                    arrayList.add(candidate);
                }
            }
        }
        // The matching files are sorted with SortComparator(2), passed with the count 6 to a list
        // helper, and every file that helper returns is deleted.
        for (File old : (List<File>) C2.p_2.P0(6, C2.p_2.d1(arrayList, new SortComparator(2)))) {
            try {
                // A failing delete is caught per file, so the remaining old files are still
                // handled.
                old.delete();
            } catch (Throwable th) {
                S2.a.I(th);
            }
        }
    }

    /**
     * Returns the generations of one profile, sorted with SortComparator(1); an invalid profile id
     * throws, and a missing folder returns early without being created.
     */
    public final synchronized List listGenerations(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        if (!profileIdPattern.c(profileId)) {
            throw new IllegalArgumentException("Tresorprofil-ID ist ungültig");
        }
        File profileDir = new File(this.root, profileId);
        if (!profileDir.isDirectory()) {
            return C2.y_2.E;
        }
        File[] listFiles = profileDir.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList<File> candidates = new ArrayList<>();
        for (File candidate : listFiles) {
            if (candidate.isFile()) {
                String name = candidate.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (backupFilePattern.c(name)) {
                    long size = candidate.length();
                    // The same size window that writeGeneration enforces, so empty files and files
                    // that are too large are not read.
                    if (1L <= size && size < 201457681L) {
                        candidates.add(candidate);
                    }
                }
            }
        }
        ArrayList generations = new ArrayList<>();
        for (File candidate : candidates) {
            Object result;
            try {
                result = readGeneration(candidate);
            } catch (Throwable th) {
                result = S2.a.I(th);
            }
            // Unreadable generations are skipped.
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            BackupGeneration generation = (BackupGeneration) result;
            if (generation != null) {
                generations.add(generation);
            }
        }
        // Sorting is done on the parsed BackupGeneration objects, not on the files.
        return C2.p_2.d1(generations, new SortComparator(1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
