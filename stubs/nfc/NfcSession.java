// Stands in for YubiKit's NFC discovery session: the callback, the configuration and the executor
// that reports keys found over NFC.
package nfc;

import java.util.concurrent.ExecutorService;

public final class NfcSession {
    public final z2.a callback;
    public final U3.w_2 config;
    public final ExecutorService executor;

    public NfcSession(z2.a callback, U3.w_2 config, ExecutorService executor) {
        this.callback = callback;
        this.config = config;
        this.executor = executor;
    }
}
