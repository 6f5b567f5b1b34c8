// Stands in for the KDBX library's format error (kotpass FormatError): a message and its kind.
package O1;

public final class c_2 extends Exception {
    public final int kind;

    public c_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
