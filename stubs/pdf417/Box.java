// Stands in for zxing's pdf417 BoundingBox (package-private there): the rows it spans, copied.
package pdf417;

public final class Box {
    public final int minY;
    public final int maxY;

    public Box(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    public Box(Box box) {
        this(box.minY, box.maxY);
    }
}
