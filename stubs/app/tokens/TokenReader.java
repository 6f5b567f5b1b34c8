// Stands in for a JSON lexer under a humanized name (advance to the next token, read it as a string);
// callers only call these two.
package app.tokens;

public interface TokenReader {
    void advance();

    String readString();
}
