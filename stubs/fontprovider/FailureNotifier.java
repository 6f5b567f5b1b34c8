// Stands in for androidx.core's CallbackWithHandler failure runnable: tells the callback the
// request failed with its reason.
package fontprovider;

public final class FailureNotifier implements Runnable {
    private final fontprovider.FontCallback callback;
    private final int reason;

    public FailureNotifier(fontprovider.FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
