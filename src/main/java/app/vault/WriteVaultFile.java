/*
 * Checks a vault file against supplied bytes and a password as a suspendable task. r takes the
 * file and the bytes from the E fields of the two captured Q2.u_2 objects, opens a VaultStore on
 * the file, calls unlock and then verifyAll, and returns unit. n passes the same Q2.u_2 objects to
 * the new task, and l runs it.
 */
package app.vault;

import app.vault2.VaultStore;

import java.io.File;

public final class WriteVaultFile extends H2.j_2 implements P2.e_2 {
    public final Q2.u_2 $file;
    public final String $password;
    public final Q2.u_2 $vaultBytes;

    public WriteVaultFile(Q2.u_2 file, Q2.u_2 vaultBytes, String password, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$file = file;
        this.$vaultBytes = vaultBytes;
        this.$password = password;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        Object file = this.$file.E;
        // A null file or null bytes throws IllegalArgumentException; a null file throws before any
        // VaultStore is created.
        if (file != null) {
            VaultStore store = new VaultStore((File) file);
            try {
                // E is read when r runs, not when the task is built, so a value set on the shared
                // object after construction is the one used.
                Object vaultBytes = this.$vaultBytes.E;
                if (vaultBytes != null) {
                    store.unlock((byte[]) vaultBytes, this.$password);
                    store.verifyAll();
                    return B2.q_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            } finally {
                store.lock();
            }
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new WriteVaultFile(this.$file, this.$vaultBytes, this.$password, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        WriteVaultFile task = (WriteVaultFile) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
