/*
 * Holds a mutable password and recovery key plus a QrFrameAssembler created fresh for each
 * instance. A null for either string makes the Kotlin parameter checks throw.
 */
package app.vault.ui;

public final class RecoveryCredentials {

    public String password;

    public String recoveryKey;

    public final app.audit.QrFrameAssembler keys;

    public RecoveryCredentials(String password, String recoveryKey) {
        app.audit.QrFrameAssembler keys = new app.audit.QrFrameAssembler();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recoveryKey, "recoveryKey");
        this.password = password;
        this.recoveryKey = recoveryKey;
        this.keys = keys;
    }
}
