/*
 * Adds one entry with a title, notes and a JSON secret through NativeCore on a coroutine, then
 * returns the core's summary. The secret string is encoded as UTF-8 bytes and passed to
 * nativeAddEntry. The output of that call goes to VaultViewModel.lockAfterFailure before
 * nativeSummary is read. Each byte buffer is handed to the same helper in its own finally block,
 * so that step runs whether the native calls return or throw.
 */
package app.vault;

import java.nio.charset.Charset;

import xyz.draretix.peldario.core.NativeCore;
import kotlin.text.Charsets;

/**
 * Adds an entry through the native core. The plaintext and the native output buffers are wiped
 * as soon as they are no longer needed.
 */
public final class AddEntryJob extends H2.j_2 implements P2.e_2 {
    public final String $secretJson;
    public final VaultViewModel this$0;
    public final String $title;
    public final String $notes;

    public AddEntryJob(String str, VaultViewModel vaultViewModel, String str2, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$secretJson = str;
        this.this$0 = vaultViewModel;
        this.$title = str2;
        this.$notes = str3;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((AddEntryJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        String str = this.$title;
        String str2 = this.$notes;
        return new AddEntryJob(this.$secretJson, this.this$0, str, str2, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        String str = this.$title;
        String str2 = this.$notes;
        Charset charset = Charsets.UTF_8;
        byte[] bytes = this.$secretJson.getBytes(charset);
        NativeCore core;
        byte[] bArrNativeAddEntry;
        // The first try covers only the native add call. If it throws, bArrNativeAddEntry is never
        // assigned and the second block never runs, but the input bytes still reach the helper in
        // finally.
        try {
            core = NativeCore.INSTANCE;
            bArrNativeAddEntry = core.nativeAddEntry(str, str2, bytes);
        } finally {
            C2.n_2.x0(bytes);
        }
        try {
            // The native output is handed to the view model before the summary is read, so a throw
            // here skips the summary but still sends the output buffer to the helper.
            VaultViewModel.lockAfterFailure(this.this$0, bArrNativeAddEntry);
            return core.nativeSummary();
        } finally {
            C2.n_2.x0(bArrNativeAddEntry);
        }
    }
}
