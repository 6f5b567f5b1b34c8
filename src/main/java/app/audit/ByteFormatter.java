package app.audit;

/**
 * R8 lambda class taking a kind number. Kinds 3 (HashFileTask) turn one byte into two lowercase hex digits
 * (the transform of a byte-array joinToString that builds a hex digest).
 */
public final class ByteFormatter implements P2.c_2 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        // Formatter's %x takes a negative Byte as its unsigned value, so 0xff prints "ff".
        return String.format("%02x", (Byte) obj);
    }
}
