// Stands in for androidx.compose.ui.unit.DensityImpl(density, fontScale) under a humanized name; the real one
// is internal, so this is the same pair behind the real Density interface.
package app.units;

public final class Scale implements ScreenDensity {
    private final float density;
    private final float fontScale;

    public Scale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
