// Stands in for zxing's pdf417 BoundingBox (package-private there) with its corners as fields.
package decoding;

import geometry.Bounds;

public final class DecoderConfig {
    public final Bounds topLeft;
    public final Bounds bottomLeft;
    public final Bounds topRight;
    public final Bounds bottomRight;

    public DecoderConfig(Bounds topLeft, Bounds bottomLeft, Bounds topRight, Bounds bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
    }
}
