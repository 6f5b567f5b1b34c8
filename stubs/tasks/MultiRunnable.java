// Stands in for an R8 lambda Runnable selected by kind; kind 2 hands a retrieved typeface to the
// font request callback (androidx.core's CallbackWithHandler).
package tasks;

import android.graphics.Typeface;

public final class MultiRunnable implements Runnable {
    private final int kind;
    private final fontprovider.FontCallback callback;
    private final Object value;

    public MultiRunnable(int kind, fontprovider.FontCallback callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("tasks.MultiRunnable kind " + kind);
        }
        callback.onTypefaceRetrieved((Typeface) value);
    }
}
