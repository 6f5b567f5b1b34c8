package app.actions;

import app.audit.HardwareKeyManager;
import java.util.concurrent.TimeoutException;

/** The hardware key's 45 s overall timeout: the pending operation fails as timed out. */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final HardwareKeyManager manager;

    public TimeoutRunnable(int kind, HardwareKeyManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.fail(new TimeoutException("Hardware key timed out"));
    }
}
