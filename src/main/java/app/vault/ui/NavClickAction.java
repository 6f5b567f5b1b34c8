package app.vault.ui;

/** A navigation item's click: hands its destination to the navigation callback. */
public final class NavClickAction implements P2.a {
    public final int kind;
    public final P2.c_2 onNavigate;
    public final Object destination;

    public NavClickAction(P2.c_2 onNavigate, Object destination, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.destination = destination;
    }

    @Override
    public final Object b() {
        this.onNavigate.a(this.destination);
        return B2.q_2.a;
    }
}
