/*
 * Coroutine body that validates a byte array and parses it as a vault bundle. It accepts either a
 * bare bundle or one wrapped behind BackupManifest.MAGIC with a length prefix. Bare input goes
 * straight to VaultFileStore.parseBundle; for wrapped input, the inner bundle is copied out,
 * parsed and then passed to C2.n_2.x0. Size violations throw IllegalArgumentException, and every
 * throwable, including checked IOExceptions from the stream, leaves unchanged through rethrow$.
 */
package app.vault;

import app.audit.BackupManifest;
import app.vault2.VaultFileStore;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UnpackVaultBytes extends SuspendLambda implements Function2 {
    public final VaultViewModel repository;
    public final byte[] data;

    public UnpackVaultBytes(VaultViewModel repository, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnpackVaultBytes) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnpackVaultBytes(repository, data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            S2.a.s0(obj);
            byte[] inputBytes = data;
            // The input must be 1 to 201457680 bytes long, so an empty array is rejected before
            // the magic is even checked.
            if (inputBytes.length == 0 || inputBytes.length > 201457680) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                Object out;
                if (!BackupManifest.hasMagic(inputBytes)) {
                    out = VaultFileStore.parseBundle(inputBytes);
                } else {
                    if (!BackupManifest.hasMagic(inputBytes)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        // Wrapped form: magic header, length prefix, then the bundle bytes.
                        DataInputStream iIn = new DataInputStream(new ByteArrayInputStream(inputBytes));
                        iIn.skipBytes(BackupManifest.MAGIC.length);
                        // readInt reads the next four bytes big-endian, as DataInputStream always
                        // does. Example: the magic followed by 00 00 00 10 and 20 more bytes gives
                        // length 16; those 16 bytes are parsed and the last 4 are ignored.
                        int length = iIn.readInt();
                        // The length must be 1 to 201326592 and no larger than the bytes that
                        // remain, so a prefix that promises more than is left throws here instead
                        // of failing inside readFully.
                        if (1 <= length && length < 201326593 && length <= iIn.available()) {
                            byte[] bytes = new byte[length];
                            iIn.readFully(bytes);
                            try {
                                out = VaultFileStore.parseBundle(bytes);
                            } finally {
                                // Only the copied inner bundle goes to x0; the caller's data array
                                // is not passed there.
                                C2.n_2.x0(bytes);
                            }
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                return out;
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
