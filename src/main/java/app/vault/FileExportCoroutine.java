/*
 * Opens a VaultStore on a file, unlocks it with key bytes and an entry name, verifies it and
 * returns its record list. The file and the bytes come from Q2.u_2 holders. Their E fields are
 * read when r runs, not when the coroutine is built.
 */
package app.vault;

import java.io.File;

import app.vault2.VaultStore;

public final class FileExportCoroutine extends H2.j_2 implements P2.e_2 {
    public final Q2.u_2 file;
    public final Q2.u_2 bytes;
    public final String entryName;

    public FileExportCoroutine(Q2.u_2 fileRef, Q2.u_2 bytesRef, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = fileRef;
        this.bytes = bytesRef;
        this.entryName = str;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((FileExportCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        Q2.u_2 bytesRef = this.bytes;
        String str = this.entryName;
        return new FileExportCoroutine(this.file, bytesRef, str, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        Object hexIdPattern = VaultStore.hexIdRegex;
        File file = (File) this.file.E;
        // A null file or null bytes fails with IllegalArgumentException before any unlock is
        // tried.
        if (file == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        VaultStore vaultStore = new VaultStore(file);
        try {
            byte[] bytes = (byte[]) this.bytes.E;
            // This null check sits inside try, so the store is still locked if it throws.
            if (bytes == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            vaultStore.unlock(bytes, this.entryName);
            // verifyAll runs before listRecords, so a verification that throws stops the listing.
            vaultStore.verifyAll();
            return vaultStore.listRecords();
        } finally {
            // lock runs on every exit once the store exists, including a failed unlock or
            // verification.
            vaultStore.lock();
        }
    }
}
