package app.vault.ui;

/**
 * The offline tools' "choose file" button: the activity opens the file picker and hands back the
 * file's name and the facts read from it, which become the path and the entries shown.
 */
public final class t_2 implements P2.a {
    public final P2.c_2 onPick;
    public final O.b0_2 pathState;
    public final O.b0_2 entriesState;
    public final int kind;

    public t_2(P2.c_2 onPick, O.b0_2 pathState, O.b0_2 entriesState, int kind) {
        this.onPick = onPick;
        this.pathState = pathState;
        this.entriesState = entriesState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        P2.e_2 onPicked = (name, facts) -> {
            pathState.setValue(name);
            entriesState.setValue(facts);
            return B2.q_2.a;
        };
        return onPick.a(onPicked);
    }
}
