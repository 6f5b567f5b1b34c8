// Stands in for an R8 lambda class taking a kind number (F2.b_2, invoke renamed l): kind 6 is the key
// of an indexed lazy-list item, { index, item -> index }.
package F2;

public final class b_2 implements P2.e_2 {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object index, Object item) {
        return index;
    }
}
