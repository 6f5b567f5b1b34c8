// Another name of the WhiteRectangleDetector stand-in Y1.WhiteRectangleDetector.
package detect;

import com.google.zxing.NotFoundException;

public class RectangleDetector extends Y1.WhiteRectangleDetector {
    public RectangleDetector(matrix.BitGrid image) throws NotFoundException {
        super(image);
    }
}
