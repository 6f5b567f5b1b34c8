/*
 * Runs as a coroutine body over a fixed byte array: l gets a fresh instance bound to the
 * completion through n, then calls r on it. r returns the parse outcome directly.
 */
package app.vault;

import app.vault2.VaultFileStore;

/**
 * Parses raw bundle bytes with VaultFileStore.parseBundle. Each copy made by n shares the same array;
 * none is copied.
 */
public final class DecodeTask extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel repository;

    public final byte[] data;

    public DecodeTask(VaultViewModel repository, byte[] data, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.data = data;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((DecodeTask) n((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
        // The value argument is ignored, so the new instance differs from this one only in its
        // continuation.
        return new DecodeTask(repository, data, continuation);
    }

    @Override
    public final Object r(Object result) {
        // parseBundle is reached only if S2.a.s0 returns normally for the incoming result.
        S2.a.s0(result);
        return VaultFileStore.parseBundle(data);
    }
}
