// Stands in for com.google.zxing.common.detector.WhiteRectangleDetector over a BitMatrix stand-in
// and holds the real detector; detect() gives the corners as T1.ResultPoint.
package Y1;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

public class WhiteRectangleDetector {
    public final com.google.zxing.common.detector.WhiteRectangleDetector real;

    public WhiteRectangleDetector(matrix.BitGrid image) throws NotFoundException {
        this.real = new com.google.zxing.common.detector.WhiteRectangleDetector(image.real);
    }

    public T1.ResultPoint[] detect() throws NotFoundException {
        ResultPoint[] points = real.detect();
        T1.ResultPoint[] result = new T1.ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = new T1.ResultPoint(points[i].getX(), points[i].getY());
        }
        return result;
    }
}
