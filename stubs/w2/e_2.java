// Stands in for com.yubico.yubikit.core.application.CommandState (lets a long-running command be
// cancelled).
package w2;

public final class e_2 {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
