// The com.google.zxing.common.BitMatrix stand-in (matrix.BitGrid) under its minified package.
package X1;

public final class BitMatrix extends matrix.BitGrid {
    public BitMatrix(int width, int height) {
        super(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BitMatrix(com.google.zxing.common.BitMatrix real) {
        super(real);
    }
}
