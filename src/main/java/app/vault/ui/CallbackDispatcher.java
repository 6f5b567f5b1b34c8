/*
 * When b() is invoked, it wraps a numeric code with firstState and secondState in a new
 * StateChange, hands it to onUpdate, and returns B2.q_2.a. The four fields are set once at
 * construction and read on every call.
 */
package app.vault.ui;


public final class CallbackDispatcher implements P2.a {
    public final int variant;
    public final P2.c_2 onUpdate;
    public final O.b0_2 firstState;
    public final O.b0_2 secondState;

    public CallbackDispatcher(P2.c_2 onUpdate, O.b0_2 firstState, O.b0_2 secondState, int variant) {
        this.variant = variant;
        this.onUpdate = onUpdate;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object b() {
        // variant picks the code: 0 sends 1, 1 sends 2, 2 sends 0, and any other value, negative
        // ones included, sends 3.
        switch (variant) {
            case 0:
                {
                    StateChange change = new StateChange(1, firstState, secondState);
                    onUpdate.a(change);
                    return B2.q_2.a;
                }
            case 1:
                {
                    StateChange change = new StateChange(2, firstState, secondState);
                    onUpdate.a(change);
                    return B2.q_2.a;
                }
            case 2:
                {
                    StateChange change = new StateChange(0, firstState, secondState);
                    onUpdate.a(change);
                    return B2.q_2.a;
                }
            default:
                {
                    StateChange action = new StateChange(3, firstState, secondState);
                    onUpdate.a(action);
                    return B2.q_2.a;
                }
        }
    }
}
