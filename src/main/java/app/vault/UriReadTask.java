/*
 * Reads the content behind a Uri through the activity's ContentResolver inside a coroutine body. l
 * runs r on a copy produced by n, and r returns the bytes or null.
 */
package app.vault;

import android.net.Uri;

import java.io.InputStream;

import xyz.draretix.peldario.MainActivity;

public final class UriReadTask extends H2.j_2 implements P2.e_2 {
    public final MainActivity activity;

    public final Uri uri;

    public UriReadTask(MainActivity activity, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((UriReadTask) n((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
        return new UriReadTask(activity, uri, continuation);
    }

    @Override
    public final Object r(Object result) {
        try {
            S2.a.s0(result);
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            byte[] data = null;
            // openInputStream may return null, and then nothing is read and r returns null rather
            // than throwing.
            if (inputStream != null) {
                try {
                    // 67108864 is 64 × 1024 × 1024, the same data ceiling SignatureVerifier
                    // enforces.
                    data = MainActivity.readLimited(inputStream, 67108864);
                } catch (Throwable e) {
                    // S2.a.t receives the stream on both paths, with the failure here and with
                    // null after a successful read, and the original failure is then rethrown.
                    S2.a.t(inputStream, e);
                    throw e;
                }
                S2.a.t(inputStream, null);
            }
            return data;
        } catch (Throwable thrown) {
            // Checked exceptions from openInputStream or the read leave r unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
