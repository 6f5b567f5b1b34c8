// Stands in for the main-thread id that kotlinx-coroutines-android / Compose keep: the id of the main
// looper's thread.
package app.mainthread;

import android.os.Looper;

public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
