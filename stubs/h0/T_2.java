// Stands in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (internal to Compose) under its
// minified name (h0_3 = its layer block, as the decompiled copy of its placement code reads it).
package h0;

public class T_2 {
    public A.v h0_3;
}
