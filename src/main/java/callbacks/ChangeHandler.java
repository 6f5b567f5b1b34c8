package callbacks;

/** The folder (2) and tags (3) fields of an entry's organization card hand their text on. */
public final class ChangeHandler implements P2.c_2 {
    public final int kind;
    public final P2.c_2 onChange;

    public ChangeHandler(int kind, P2.c_2 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object a(Object value) {
        this.onChange.a((String) value);
        return B2.q_2.a;
    }
}
