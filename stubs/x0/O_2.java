// Stands in for androidx.compose.ui.layout.Placeable under its minified names (F = the measured height,
// I = apparentToRealOffset as a packed IntOffset, f0 = placeAt, protected in the real class), for the
// decompiled copies of Compose's placement code; Compose places its own real placeables.
package x0;

public abstract class O_2 {
    public int F;
    public long I;

    public abstract void f0(long position, float zIndex, Object layerBlock);
}
