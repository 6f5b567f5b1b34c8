// Stands in for an R8 lambda class selected by kind; kind 24 is the joinToString transform that
// writes a byte as two lower-case hex digits.
package S4;

public final class e_2 implements P2.c_2 {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 24:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("S4.e_2 kind " + kind);
        }
    }
}
