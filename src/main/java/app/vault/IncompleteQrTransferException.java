package app.vault;

/** A multipart QR transfer with frames still missing: how many arrived of how many expected. */
public final class IncompleteQrTransferException extends IllegalStateException {
    public final Integer current;
    public final Integer total;

    public IncompleteQrTransferException(int current, int total) {
        super("QR transfer incomplete: " + current + "/" + total);
        this.current = current;
        this.total = total;
    }
}
