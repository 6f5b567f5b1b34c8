// Stands in for com.google.zxing.ResultPoint with its coordinates as fields (x, y); it is one.
package T1;

public class ResultPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
