package app.vault2;

/** A donation asset on Solana: native SOL or the USDC SPL token. */
public enum EntryKey {
    Sol("sol"),
    Usdc("usdc");

    public final String id;

    EntryKey(String id) {
        this.id = id;
    }
}
