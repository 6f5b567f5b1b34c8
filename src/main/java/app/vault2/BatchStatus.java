package app.vault2;

// How many items of a batch are ready for the batch action.
public final class BatchStatus {
    public final int ready;

    public BatchStatus(int ready) {
        this.ready = ready;
    }
}
