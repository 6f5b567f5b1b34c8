package app.vault.ui;

/**
 * Password generator options: 21 is the length slider (a float, stored rounded as the Int the
 * card reads back), 22 to 25 are the uppercase, lowercase, digits and symbols switches.
 */
public final class Call implements P2.c_2 {
    public final int kind;
    public final O.b0_2 state;

    public Call(int kind, O.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object value) {
        if (this.kind == 21) {
            this.state.setValue(Integer.valueOf(Math.round(((Number) value).floatValue())));
        } else {
            this.state.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
        }
        return B2.q_2.a;
    }
}
