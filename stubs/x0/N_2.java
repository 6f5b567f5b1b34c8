// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope's place helpers under their minified
// names (h = placeWithLayer at 0, a = place at 0, i = place at a packed IntOffset), for the decompiled copies
// of Compose's placement code; each places through x0.O_2.f0 as the real scope does through placeAt.
package x0;

public class N_2 {
    public static void h(N_2 scope, O_2 placeable, Object layerBlock) {
        placeable.f0(placeable.I, 0f, layerBlock);
    }

    public static void a(N_2 scope, O_2 placeable) {
        placeable.f0(placeable.I, 0f, null);
    }

    public static void i(N_2 scope, O_2 placeable, long position) {
        placeable.f0(U0.h_2.c(position, placeable.I), 0f, null);
    }
}
