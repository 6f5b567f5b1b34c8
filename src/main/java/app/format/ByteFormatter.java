package app.format;

/**
 * R8 lambda class taking a kind number. Kind 25 is PendingOperation's default onFailure: it
 * ignores the failure.
 */
public final class ByteFormatter implements P2.c_2 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
