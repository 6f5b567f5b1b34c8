/*
 * Unchecked argument error that carries a position and a size for the code that catches it to
 * read.
 */
package app.vault;

public final class ArgumentRangeException extends IllegalArgumentException {
    public final int position;
    public final int size;

    public ArgumentRangeException(int i, int i2) {
        this.position = i;
        this.size = i2;
    }
}
