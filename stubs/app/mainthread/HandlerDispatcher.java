// Stands in for kotlinx.coroutines.android.HandlerDispatcher (HandlerContext) as the app's copy of
// it names it: the handler it posts to, and the real dispatcher for that handler.
package app.mainthread;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class HandlerDispatcher {
    public final Handler handler;
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler, null);
    }
}
