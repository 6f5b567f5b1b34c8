package app.vault.ui;

import java.util.List;

// What the seed tool does: a public derivation preview, or a SLIP-0039 share check.
public enum VaultAccessItem {
    Derivation("tool_derivation_preview"),
    Slip39("tool_slip39");

    public static final List<VaultAccessItem> entries = List.of(values());

    public final String labelKey;

    VaultAccessItem(String labelKey) {
        this.labelKey = labelKey;
    }
}
