package app.vault.ui;

/** The edit button of a tool block: switches its editing flag on. */
public final class D3_2 implements P2.a {
    public final int kind;
    public final O.b0_2 state;

    public D3_2(int kind, O.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return B2.q_2.a;
    }
}
