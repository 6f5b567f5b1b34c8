/*
 * Three payment URI schemes, each pairing the scheme text used in a URI with a readable label
 * naming its standard.
 */
package app.audit;

public enum UriScheme {
    Solana("solana", "Solana Pay"),
    Bitcoin("bitcoin", "Bitcoin BIP21"),
    Ethereum("ethereum", "Ethereum EIP-681");

    public final String scheme;
    public final String label;

    UriScheme(String scheme, String label) {
        this.scheme = scheme;
        this.label = label;
    }
}
