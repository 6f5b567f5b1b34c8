// Stands in for Compose's TypefaceRequest (fontWeight, fontStyle as its int value) under a humanized name, as
// CommonHelpers' decompiled font-synthesis code reads it.
package app.recovery;

public class CacheKey {
    public final FontWeightValue fontWeight;
    public final int fontStyle;

    public CacheKey(FontWeightValue fontWeight, int fontStyle) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }
}
