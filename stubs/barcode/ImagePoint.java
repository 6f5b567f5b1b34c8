// Another name of the com.google.zxing.ResultPoint stand-in T1.ResultPoint.
package barcode;

public class ImagePoint extends T1.ResultPoint {
    public ImagePoint(float x, float y) {
        super(x, y);
    }
}
