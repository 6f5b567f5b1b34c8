// The FixedPointPreCompInfo stand-in ecmath.FixedPointInfo under its minified name and fields:
// a = offset, b = lookup table, c = width.
package U3;

public final class q_2 extends ecmath.FixedPointInfo {
    public final n_2 a;
    public final x_2 b;
    public final int c;

    public q_2(ecmath.FixedPointInfo info) {
        this.offset = info.offset;
        this.lookupTable = info.lookupTable;
        this.width = info.width;
        this.a = info.offset == null ? null : info.offset instanceof n_2 ? (n_2) info.offset : new n_2(info.offset.real);
        this.b = (x_2) info.lookupTable;
        this.c = info.width;
    }
}
