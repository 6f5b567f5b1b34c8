// Stands in for an R8 lambda class (C2.w_2) taking a kind number: kind 0 is withIndex's iterator
// factory, { iterable.iterator() }.
package C2;

public final class w_2 implements P2.a {
    private final int kind;
    private final Object target;

    public w_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        return ((Iterable) target).iterator();
    }
}
