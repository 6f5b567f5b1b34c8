package app.vault.ui;

/** The two steppers of a tool block's options: kind 5 lowers its count by one, 6 raises it. */
public final class z2_2 implements P2.a {
    public final O.f0_2 count;
    public final int kind;

    public z2_2(O.f0_2 count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        count.i(count.h() + (kind == 5 ? -1 : 1));
        return B2.q_2.a;
    }
}
