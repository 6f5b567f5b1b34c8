package app.vault;

/**
 * Completion callback for saves whose caller has nothing left to do: the entry list and the
 * message are already updated by the save itself.
 */
public final class CompletionAction implements P2.a {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
