/*
 * Snapshot of a QR transfer: how many parts have been received out of a total, and whether the
 * transfer is complete. equals and hashCode use all three fields.
 */
package app.audit;

public final class QrTransferProgress {
    public final int received;
    public final int total;
    public final boolean complete;

    public QrTransferProgress(int received, int total, boolean complete) {
        this.received = received;
        this.total = total;
        // complete is stored as given and never derived from received and total, so received ==
        // total with complete false is a valid, distinct value.
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrTransferProgress)) {
            return false;
        }
        QrTransferProgress qrTransferProgress = (QrTransferProgress) obj;
        if (this.received != qrTransferProgress.received) {
            return false;
        }
        if (this.total != qrTransferProgress.total) {
            return false;
        }
        return this.complete == qrTransferProgress.complete;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.complete) + r.i_2.a(this.total, Integer.hashCode(this.received) * 31, 31);
    }

    @Override
    public final String toString() {
        return "QrTransferProgress(received=" + this.received + ", total=" + this.total + ", complete=" + this.complete + ")";
    }
}
