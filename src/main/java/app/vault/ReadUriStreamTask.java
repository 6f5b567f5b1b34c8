/*
 * Reads everything behind a URI into memory. It opens the stream with the activity's content
 * resolver and hands it to MainActivity.readLimited with 67108864 (64 × 1024 × 1024) as the second
 * argument. If the resolver returns no stream, the task fails with an IllegalStateException
 * carrying the translated toast_file_open_failed message for the view model's language. The stream
 * is closed whether reading succeeds or fails, and any throwable escapes through rethrow
 * unchanged.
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

public final class ReadUriStreamTask extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final Uri uri;

    public ReadUriStreamTask(MainActivity mainActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUriStreamTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ReadUriStreamTask task = new ReadUriStreamTask(this.activity, this.uri, continuation);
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
                // If readLimited throws, the stream is closed with that throwable passed to
                // closeFinally before it propagates; otherwise it is closed right after.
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
        // The erased cast lets any throwable, including checked ones, pass through as itself.
        throw (T) thrown;
    }
}
