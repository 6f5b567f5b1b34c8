/*
 * Graphics-layer block that copies a PortraitMotion's Z and Y rotations, vertical translation and
 * scale onto the layer. The single scale value goes through both i and p. The value passed to c is
 * progress times 24, so 0.5 gives 12, 1 gives 24, and nothing here limits progress to that range.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerBlock implements P2.c_2 {
    public final PortraitMotion motion;
    public final float progress;

    public GraphicsLayerBlock(PortraitMotion motion, float progress) {
        this.motion = motion;
        this.progress = progress;
    }

    @Override
    public final Object a(Object obj) {
        h0.O_2 graphicsLayer = h0.O_2.wrap(obj);
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        PortraitMotion portraitMotion = this.motion;
        graphicsLayer.h(portraitMotion.rotationZ);
        graphicsLayer.g(portraitMotion.rotationY);
        graphicsLayer.w(portraitMotion.translationY);
        float scale = portraitMotion.scale;
        graphicsLayer.i(scale);
        graphicsLayer.p(scale);
        graphicsLayer.c(this.progress * 24.0f);
        return B2.q_2.a;
    }
}
