// Stands in for a boxed kotlin.UInt under its minified name (E = the value's bits), as the KDBX
// reader boxes the maintenance-history days.
package B2;

public final class n_2 {
    public final int E;

    public n_2(int value) {
        this.E = value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(E);
    }
}
