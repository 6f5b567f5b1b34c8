/*
 * Opens the content at a URI through the activity's content resolver and reads it into a byte
 * array with MainActivity.readLimited. It passes 67108864, which is 64 × 1024 × 1024, as the
 * second argument. A null stream from the resolver becomes an IllegalStateException whose message
 * is the toast_file_open_failed text, translated into the view model's current language. The
 * stream is closed on both the success and the failure path, and every throwable leaves through
 * rethrow as itself.
 */
package app.vault;

import android.net.Uri;

import app.vault.ui.Translations;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xyz.draretix.peldario.MainActivity;

public final class ReadUriBytesTask extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final Uri uri;

    public ReadUriBytesTask(MainActivity mainActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUriBytesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ReadUriBytesTask task = new ReadUriBytesTask(this.activity, this.uri, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            InputStream open = activity.getContentResolver().openInputStream(uri);
            if (open == null) {
                throw new IllegalStateException(Translations.translate(activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
            }
            byte[] bytes;
            try {
                // The stream is closed whether readLimited returns or throws. On failure,
                // closeFinally receives the original throwable, which is rethrown from inside the
                // try.
                bytes = MainActivity.readLimited(open, 67108864);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(open, th);
                }
            }
            CloseableKt.closeFinally(open, null);
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and callers see the original throwable, checked or
        // not.
        throw (T) thrown;
    }
}
