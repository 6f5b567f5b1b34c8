package app.vault.ui;

import java.util.List;

// What the links tool reads: a list of URLs and addresses, or a QR payload.
public enum SourceType {
    Url("tool_url"),
    Qr("tool_qr");

    public static final List<SourceType> ENTRIES = List.of(values());

    public final String labelKey;

    SourceType(String labelKey) {
        this.labelKey = labelKey;
    }
}
