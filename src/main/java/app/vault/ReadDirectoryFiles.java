/*
 * Coroutine body that takes an import whose primary bytes are already staged and a directory held
 * in directoryRef. It validates the sizes, the name and the location, then reads each file yielded
 * by the directory walk into a map keyed by relative path. The result is a new VaultImport holding
 * a copy of the primary bytes and that map. Every failed check throws IllegalArgumentException,
 * and every throwable, checked ones included, leaves unchanged through rethrow$.
 */
package app.vault;

import app.vault2.FileFilters;
import app.vault2.VaultImport;
import app.vault2.VaultFileStore;
import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ReadDirectoryFiles extends SuspendLambda implements Function2 {
    public final VaultViewModel repository;
    public final VaultImport vaultData;
    public final Ref.ObjectRef directoryRef;
    public final String directoryName;

    public ReadDirectoryFiles(VaultViewModel repository, VaultImport vaultData, Ref.ObjectRef directoryRef, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.vaultData = vaultData;
        this.directoryRef = directoryRef;
        this.directoryName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadDirectoryFiles) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadDirectoryFiles(repository, vaultData, directoryRef, directoryName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            S2.a.s0(obj);
            VaultFileStore vaultRepository = repository.vaultRepository;
            byte[] masterBytes = vaultData.primary;
            // directoryRef is read when the body runs, not when the instance was created, so the
            // value the caller last stored there is the one used; a null value is rejected.
            Object content = directoryRef.element;
            if (content == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            File directory = (File) content;
            String name = directoryName;
            int length = masterBytes.length;
            // The primary must be between 208 and 67109888 bytes inclusive; for example, a
            // 100-byte primary throws before any file is touched.
            if (208 > length || length >= 67109889) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!VaultFileStore.DIRECTORY_NAME_PATTERN.c(name)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The chosen folder must lie inside the vault root, and the named directory directly inside it.
            File canonicalDirectory = directory.getCanonicalFile();
            String path = canonicalDirectory.getPath();
            if (!Y2.q_2.F0(path, vaultRepository.cacheDir.getCanonicalPath() + File.separator, false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Joining the name and canonicalizing again resolves ".." segments and links, so a
            // name that resolves anywhere other than directly under canonicalDirectory fails the
            // parent comparison.
            File sourceDirectory = new File(canonicalDirectory, name).getCanonicalFile();
            if (!sourceDirectory.isDirectory() || !Intrinsics.areEqual(sourceDirectory.getParentFile(), canonicalDirectory)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            LinkedHashMap files = new LinkedHashMap<>();
            try {
                FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
                kotlin.sequences.Sequence sequence = X2.h_2.T(new M2.h_2(0, sourceDirectory, direction), FileFilters.IMPORTABLE);
                X2.d_2 iterator = new X2.d_2(sequence);
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    String relativePath = M2.j_2.T(M2.j_2.V(file, sourceDirectory));
                    // Each relative path must match RELATIVE_PATH_PATTERN and must not be in the
                    // map yet; a second file that maps to the same key throws instead of
                    // overwriting the first.
                    if (!VaultFileStore.RELATIVE_PATH_PATTERN.c(relativePath) || files.containsKey(relativePath)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The size test runs before the put, so 5000 files are accepted and the 5001st
                    // throws.
                    if (files.size() >= 5000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    files.put(relativePath, VaultFileStore.readFileBytes(file));
                }
                // The returned import gets its own copy of the primary bytes, and
                // vaultData.primary is left as it is.
                byte[] copy = Arrays.copyOf(masterBytes, masterBytes.length);
                return new VaultImport(copy, files);
            } catch (Throwable e) {
                // Wipe the file contents read so far before rethrowing.
                Collection values = files.values();
                for (byte[] bytes : (Collection<byte[]>) values) {
                    C2.n_2.x0(bytes);
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions that invokeSuspend cannot declare.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
