/*
 * Runs a reset sequence as a no-argument action, with the order chosen by mode. Mode 0 calls the
 * wrapped action first, then sets the first two states to false and the third to true. Any other
 * mode sets the first state to false and the second to "", passes any byte array held by the third
 * state to C2.n_2.x0, sets the third state to null and calls the wrapped action last.
 */
package app.vault.ui;

public final class ResetStateAction implements P2.a {
    public final P2.a action;
    public final int mode;
    public final O.b0_2 thirdState;
    public final O.b0_2 secondState;
    public final O.b0_2 firstState;

    public ResetStateAction(P2.a action, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, int i) {
        this.mode = i;
        this.action = action;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.action.b();
                // One Boolean.FALSE instance is written to both of the first two states.
                Boolean bool = Boolean.FALSE;
                this.firstState.setValue(bool);
                this.secondState.setValue(bool);
                this.thirdState.setValue(Boolean.TRUE);
                return B2.q_2.a;
            default:
                this.firstState.setValue(Boolean.FALSE);
                O.b0_2 mutableState = this.secondState;
                mutableState.setValue("");
                O.b0_2 mutableState2 = this.thirdState;
                // The array is read before the state is set to null so it can still be passed to
                // x0. A null value skips that call.
                byte[] bArr = (byte[]) mutableState2.getValue();
                if (bArr != null) {
                    C2.n_2.x0(bArr);
                }
                mutableState2.setValue(null);
                // In this mode the wrapped action runs only after all three states have been
                // updated, the reverse of mode 0.
                this.action.b();
                return B2.q_2.a;
        }
    }
}
