// Stands in for com.google.zxing.common.GridSampler.sampleGrid (the default sampler) over the
// BitMatrix stand-in.
package S2;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static X1.BitMatrix sampleGrid(X1.BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform)
            throws NotFoundException {
        return new X1.BitMatrix(GridSampler.getInstance().sampleGrid(image.real, dimensionX, dimensionY, transform));
    }
}
