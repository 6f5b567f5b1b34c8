package app.vault.ui;

/** The guardian analyze (1) and decode (2) buttons hand the typed input to their callback. */
public final class CallbackAction implements P2.a {
    public final int kind;
    public final O.b0_2 input;
    public final P2.c_2 callback;

    public CallbackAction(int kind, O.b0_2 input, P2.c_2 callback) {
        this.kind = kind;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        this.callback.a((String) this.input.getValue());
        return B2.q_2.a;
    }
}
