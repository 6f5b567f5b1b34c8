package app.vault.ui;

import app.vault2.ImportedImage;

/**
 * Receives the screenshot the activity picked for a rehearsal step (codes 0 to 2, one per step):
 * the previous image's bytes are wiped, the new one is shown and its confirmation starts unset.
 */
public final class StateChange implements P2.c_2 {
    public final int code;
    public final O.b0_2 imageState;
    public final O.b0_2 confirmedState;

    public StateChange(int code, O.b0_2 imageState, O.b0_2 confirmedState) {
        this.code = code;
        this.imageState = imageState;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object a(Object value) {
        ImportedImage previous = (ImportedImage) this.imageState.getValue();
        if (previous != null && previous != value) {
            previous.clearBytes();
        }
        this.imageState.setValue((ImportedImage) value);
        this.confirmedState.setValue(Boolean.FALSE);
        return B2.q_2.a;
    }
}
