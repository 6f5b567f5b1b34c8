// Another name of the com.google.zxing.ResultPoint stand-in T1.ResultPoint (the corners of a
// pdf417 bounding box).
package geometry;

public class Bounds extends T1.ResultPoint {
    public Bounds(float x, float y) {
        super(x, y);
    }
}
