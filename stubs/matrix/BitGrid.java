// Stands in for com.google.zxing.common.BitMatrix with its size as fields (width, height), and
// holds the real matrix. X1.BitMatrix is the same thing under its minified name.
package matrix;

import com.google.zxing.common.BitMatrix;

public class BitGrid {
    public final BitMatrix real;
    public final int width;
    public final int height;

    public BitGrid(BitMatrix real) {
        this.real = real;
        this.width = real.getWidth();
        this.height = real.getHeight();
    }

    public boolean get(int x, int y) {
        return real.get(x, y);
    }

    public void set(int x, int y) {
        real.set(x, y);
    }

    public int[] getTopLeftOnBit() {
        return real.getTopLeftOnBit();
    }

    public int[] getBottomRightOnBit() {
        return real.getBottomRightOnBit();
    }
}
