package app.audit;

import java.util.Set;

import app.vault2.VaultStore;

/** Constants of the file inspection. */
public final class AuditConstants {
    // The image types whose content is also read for a QR code (HashFileTask).
    public static final Set<String> allowedTypes = VaultStore.imageMimeTypes;

    private AuditConstants() {
    }
}
