/*
 * Runnable whose kind decides how target and extra are cast and used. It can clear a
 * ClipboardManager's clip, attach a lifecycle observer to MainActivity, forward to c0.a.a or
 * d1.b_2.h, or, for the default kind, drain callback actions against a session obtained from an
 * s2.f_2. The fields are final and set only by the constructor, so each instance always runs one
 * fixed task. In the default kind, exceptions from opening or closing the session are reported to
 * the CallbackAdapter in extra as an IOException instead of escaping run.
 */
package app.vault;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.util.LongSparseArray;
import app.audit.CallbackAdapter;
import java.io.IOException;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import xyz.draretix.peldario.MainActivity;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BackgroundTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        String clipLabel = null;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                ClipboardManager cmgr = (ClipboardManager) target;
                ClipDescription descr = cmgr.getPrimaryClipDescription();
                if (descr != null) {
                    CharSequence charSeq = descr.getLabel();
                    if (charSeq != null) {
                        clipLabel = charSeq.toString();
                    }
                }
                // Only clear the clipboard if it still holds the clip this app put there.
                if (Intrinsics.areEqual(clipLabel, (String) extra)) {
                    cmgr.clearPrimaryClip();
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                b.s_2 listener = (b.s_2) extra;
                int ignored = b.k_2.X;
                b.f_2 helper = new b.f_2(listener, activity);
                // The observer is built from the listener and the activity and then registered on
                // that same activity's lifecycle.
                activity.getLifecycle().addObserver(helper);
                return;
            }
            case 2:
                c0.a.a((c0.c_2) target, (LongSparseArray) extra);
                return;
            case 3: {
                Typeface f = (Typeface) extra;
                ((d1.b_2) target).h(f);
                return;
            }
            default: {
                CallbackAdapter call = (CallbackAdapter) extra;
                s2.f_2 connection = (s2.f_2) target;
                try {
                    // The session is requested from connection.F.F by the x2.a class; if this
                    // throws, the loop never runs and the catches below report the failure to
                    // call.
                    x2.a session = (x2.a) connection.F.F.b(x2.a.class);
                    try {
                        // Serve queued callbacks with the open connection until the close marker arrives.
                        while (true) {
                            try {
                                // An interruption is logged and the loop keeps going, so only the
                                // s2.g_2.M marker ends it. An action that throws is logged, and
                                // the next one is taken.
                                z2.a action = (z2.a) connection.E.take();
                                if (action == s2.g_2.M) {
                                    s2.g_2.L.h("Closing CachedOtpConnection");
                                    break;
                                }
                                try {
                                    action.a(new z2.b_2(session, null));
                                } catch (Exception e) {
                                    s2.g_2.L.g("OtpConnection callback threw an exception", e);
                                }
                            } catch (InterruptedException e) {
                                s2.g_2.L.g("InterruptedException when processing OtpConnection: ", e);
                            }
                        }
                    } catch (Throwable t) {
                        // When any throwable escapes the loop, the session is still closed; a
                        // failure during that close is attached as suppressed, so the original
                        // throwable is the one that propagates.
                        try {
                            ((t2.d_2) session).close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    ((t2.d_2) session).close();
                } catch (IOException e) {
                    // IOExceptions, including one thrown while closing the session, go to call
                    // unchanged. Other Exceptions are wrapped in an IOException that carries their
                    // message. Errors propagate out of run.
                    call.a(z2.b_2.a(e));
                } catch (Exception e) {
                    call.a(z2.b_2.a(new IOException("openConnection(OtpConnection) exception: " + e.getMessage(), e)));
                }
                return;
            }
        }
    }
}
