package app.vault.ui;

import java.util.List;

// What the data tool reads: NDEF records, CBOR/COSE, or WebAuthn authenticator data (the order of
// the parsers in ItemActionRunner).
public enum VaultOperationItem {
    Ndef("data_ndef"),
    Cbor("data_cbor"),
    WebAuthn("data_webauthn");

    public static final List<VaultOperationItem> entries = List.of(values());

    public final String labelKey;

    VaultOperationItem(String labelKey) {
        this.labelKey = labelKey;
    }
}
