package app.vault.ui;

/** The two switches of a tool block's options: each writes its checked value into its state. */
public final class A2_2 implements P2.c_2 {
    public final int kind;
    public final O.b0_2 state;

    public A2_2(int kind, O.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object value) {
        this.state.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
        return B2.q_2.a;
    }
}
