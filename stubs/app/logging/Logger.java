// Stands in for the logger YubiKit writes through (com.yubico.yubikit.core.internal.Logger over
// org.slf4j.Logger): h = debug, g = error with its cause. Hands on to android.util.Log.
package app.logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void h(String message) {
        Log.d(tag, message);
    }

    public void g(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
