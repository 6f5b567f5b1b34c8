package app.vault2;

public final class SecureRecordLambda implements P2.c_2 {
    public final String tag;
    public final int mode; // 0 = predicate matching a record id, otherwise a semantics block

    public SecureRecordLambda(String tag, int mode) {
        this.mode = mode;
        this.tag = tag;
    }

    /**
     * The argument's type follows mode: a SecureRecord when mode is 0, a G0.j_2 otherwise. A
     * mismatch fails at the cast with ClassCastException.
     */
    @Override
    public Object a(Object arg) {
        if (mode == 0) {
            SecureRecord entry = (SecureRecord) arg;
            Q2.j_2.e(entry, "it");
            return Boolean.valueOf(Q2.j_2.a(entry.id, tag));
        }
        // any other mode: semantics block
        G0.j_2 semantics = (G0.j_2) arg;
        Q2.j_2.e(semantics, "$this$semantics");
        G0.u_2.d(semantics, tag);
        return B2.q_2.a;
    }
}
