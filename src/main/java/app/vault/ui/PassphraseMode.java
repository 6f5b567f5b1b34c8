package app.vault.ui;

import java.util.List;

// The offline inspection tools. ItemActionRunner and EntryFormCallback switch on the ordinal, so
// the order is theirs: 0 encoding, 1 identifiers, 2 NFC/CBOR/WebAuthn data, 3 KDF lab, 4 seed
// formats, 5 passphrase generator, 6 links and QR, 7 wallet address, 8 transaction and signing payloads, 9 BIP39,
// 10 JWT/certificate/key, 11 file.
public enum PassphraseMode {
    Payload("tool_encoding"),
    Identifier("tool_identifier"),
    Data("tool_data"),
    CryptoLab("tool_crypto_lab"),
    Seed("tool_seed_material"),
    Generator("tool_password_generator"),
    Url("tool_url"),
    Wallet("tool_wallet"),
    Transaction("tool_transaction"),
    Bip39("tool_bip39"),
    JwtKey("tool_jwt_key"),
    File("tool_file");

    public static final List<PassphraseMode> ALL = List.of(values());

    public final String labelKey;

    PassphraseMode(String labelKey) {
        this.labelKey = labelKey;
    }
}
