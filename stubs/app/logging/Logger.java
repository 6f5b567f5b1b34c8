// Stands in for the logger YubiKit writes through (com.yubico.yubikit.core.internal.Logger over
// org.slf4j.Logger): h = debug, g = error with its cause, and the slf4j-style info/debug/error with
// {} placeholders that YubiKit's USB classes write. Hands on to android.util.Log.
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

    public void info(String message) {
        Log.i(tag, message);
    }

    /** debug(value, format): the value fills the format's {} (the argument order callers use). */
    public void debug(Object value, String format) {
        Log.d(tag, fill(format, value));
    }

    public void error(String format, Object first, Object second) {
        Log.e(tag, fill(fill(format, first), second));
    }

    private static String fill(String format, Object value) {
        int at = format.indexOf("{}");
        return at < 0 ? format : format.substring(0, at) + value + format.substring(at + 2);
    }
}
