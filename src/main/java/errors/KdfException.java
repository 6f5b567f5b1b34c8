package errors;

// A key derivation that could not run: code 0 when the algorithm is missing on this device,
// 2 when the seed or key material is wrong.
public class KdfException extends Exception {
    public final int code;

    public KdfException(String message, int code) {
        super(message);
        this.code = code;
    }
}
