// Stands in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (internal to Compose) under its
// minified name (R = the layer block), for the decompiled copies of its placement code.
package h0;

public class p_2 {
    public P2.c_2 R;
}
