/*
 * Keeps a queue of connection objects that it shares with a background task submitted on the
 * owner's executor. The first connection is queued before the task is submitted, and close queues
 * CLOSE_SENTINEL after it; the queue is unbounded, so offer does not block.
 */
package app.usb;

import app.audit.CallbackAdapter;
import app.vault.BackgroundTask;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;

public final class CachedOtpConnection implements Closeable {
    public final UsbKeyDevice owner;
    public final LinkedBlockingQueue connections;

    public CachedOtpConnection(UsbKeyDevice owner, CallbackAdapter conn) {
        this.owner = owner;
        connections = new LinkedBlockingQueue();
        UsbKeyDevice.LOG.info("Creating new CachedOtpConnection");
        connections.offer(conn);
        owner.executor.submit(new BackgroundTask(4, this, conn));
    }

    @Override
    public final void close() {
        // The sentinel tells the background task to stop.
        connections.offer(UsbKeyDevice.CLOSE_SENTINEL);
    }
}
