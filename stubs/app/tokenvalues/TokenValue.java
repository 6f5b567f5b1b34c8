// Stands in for a JSON literal under a humanized name: the text read and its kind.
package app.tokenvalues;

public final class TokenValue {
    public final String value;
    public final int kind;

    public TokenValue(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
