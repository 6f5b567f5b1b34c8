// Stands in for com.google.zxing.BinaryBitmap and holds the real one; getBlackMatrix gives the
// BitMatrix stand-in.
package T1;

import com.google.zxing.NotFoundException;

public final class BinaryBitmap {
    public final com.google.zxing.BinaryBitmap real;

    public BinaryBitmap(com.google.zxing.BinaryBitmap real) {
        this.real = real;
    }

    public X1.BitMatrix getBlackMatrix() throws NotFoundException {
        return new X1.BitMatrix(real.getBlackMatrix());
    }
}
