// Stands in for YubiKit's com.yubico.yubikit.core.util.Callback (invoke renamed handle): what the USB
// transport calls with a newly attached key.
package app.callback;

public interface AttachHandler {
    void handle(Object value);
}
