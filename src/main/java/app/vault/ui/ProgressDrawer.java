/*
 * Draws one of two canvas effects, chosen by which constructor built the instance. The constructor
 * taking progressState first sets mode 0: a glow, a dashed arc turned by H, and an outline. The
 * one taking reduceMotion first sets mode 1: a single horizontal line. Both modes wrap the
 * argument with j0.d_2.wrap, read progressState.H on each call, and return B2.q_2.a.
 */
package app.vault.ui;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDrawer implements P2.c_2 {
    public final int mode;
    public final r.G_2 progressState;
    public final boolean reduceMotion;

    public ProgressDrawer(r.G_2 progressState, boolean reduceMotion) {
        this.mode = 0;
        this.progressState = progressState;
        this.reduceMotion = reduceMotion;
    }

    public ProgressDrawer(boolean reduceMotion, r.G_2 progressState) {
        this.mode = 1;
        this.reduceMotion = reduceMotion;
        this.progressState = progressState;
    }

    @Override
    public final Object a(Object arg) {
        kotlin.Unit unit = B2.q_2.a;
        r.G_2 progressState = this.progressState;
        boolean reduceMotion = this.reduceMotion;
        switch (mode) {
            case 0:
                {
                    j0.d_2 drawScope = j0.d_2.wrap(arg);
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // Three stops at 0, 0.52 and 1 use gradientStartColor at factor 0.16,
                    // gradientMidColor at 0.08 and gradientEndColor at 0. The two loops split each
                    // pair into a colour list taken from F and a stop list taken from E, keeping
                    // the same order.
                    B2.h_2[] colorStops = new B2.h_2[3];
                    Float startStop = 0.0F;
                    long startColor = h0.v.b(0.16F, AppTheme.gradientStartColor);
                    h0.v startValue = new h0.v(startColor);
                    colorStops[0] = new B2.h_2(startStop, startValue);
                    Float midStop = 0.52F;
                    long midColor = h0.v.b(0.08F, AppTheme.gradientMidColor);
                    h0.v midValue = new h0.v(midColor);
                    colorStops[1] = new B2.h_2(midStop, midValue);
                    Float endStop = 1.0F;
                    long endColor = h0.v.b(0.0F, AppTheme.gradientEndColor);
                    h0.v endValue = new h0.v(endColor);
                    colorStops[2] = new B2.h_2(endStop, endValue);
                    ArrayList colors = new ArrayList<>(3);
                    for (int index = 0; index < 3; index++) {
                        long colorValue = ((h0.v) colorStops[index].F).a;
                        colors.add(new h0.v(colorValue));
                    }
                    ArrayList stops = new ArrayList<>(3);
                    for (int index = 0; index < 3; index++) {
                        stops.add(Float.valueOf(((Number) colorStops[index].E).floatValue()));
                    }
                    // Radial glow behind the ring
                    drawScope.O(new h0.L_2(colors, stops, 9205357640488583168L, Float.POSITIVE_INFINITY, 0),
                            g0.f_2.c(drawScope.f()) / 2.0F, drawScope.A(), 1.0F, j0.g_2.a, null, 3);
                    // inset is 8% of c(f()). With c = 100, the arc box starts at (8, 8) and
                    // measures 84 by 84, since each side loses twice the inset, and the outline
                    // radius below is 40.
                    float inset = g0.f_2.c(drawScope.f()) * 0.08F;
                    float rotation = ((Number) progressState.H.getValue()).floatValue();
                    long center = drawScope.A();
                    androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.g0();
                    long previousSize = j0.d_2.size(drawContext);
                    // The rotation by H is applied only between save and the finally block's
                    // restore, so the outline drawn afterwards is never rotated. The restore also
                    // runs when drawing the arc throws.
                    drawContext.getCanvas().save();
                    try {
                        // Rotating dashed arc
                        j0.d_2.rotate(drawContext.getTransform(), rotation, center);
                        long arcColor = h0.v.b(0.72F, AppTheme.successColor);
                        long topLeft = Components.Offset(inset, inset);
                        float width = g0.f_2.c(drawScope.f());
                        float two = 2;
                        float doubleInset = inset * two;
                        long arcSize = ScreenParts.Size(width - doubleInset, g0.f_2.c(drawScope.f()) - doubleInset);
                        // reduceMotion thins the stroke from 2.5 to 2 before T is applied.
                        // DashPathEffect takes the intervals as 10 on and 8 off, both passed
                        // through T, at phase 0.
                        float strokeWidth = reduceMotion ? drawScope.T(two) : drawScope.T((float) 2.5);
                        float[] dashIntervals = {drawScope.T(10), drawScope.T(8)};
                        DashPathEffect effect = new DashPathEffect(dashIntervals, 0.0F);
                        androidx.compose.ui.graphics.AndroidPathEffect pathEffect = new androidx.compose.ui.graphics.AndroidPathEffect(effect);
                        drawScope.j0(arcColor, -80.0F, 250.0F, topLeft, arcSize, 1.0F, new j0.h_2(strokeWidth, 0.0F, 1, 0, pathEffect, 10), null, 3);
                    } finally {
                        j0.d_2.restore(drawContext, previousSize);
                    }
                    long outlineColor = AppTheme.outlineColor;
                    float radius = g0.f_2.c(drawScope.f()) * 0.4F;
                    float outlineWidth = drawScope.T(1);
                    j0.d_2.k(drawScope, outlineColor, radius, 0L, new j0.h_2(outlineWidth, 0.0F, 0, 0, null, 30), 108);
                    return unit;
                }
            default:
                {
                    j0.d_2 drawScope = j0.d_2.wrap(arg);
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // Mode 1 draws only under reduceMotion and otherwise returns without drawing.
                    // The line runs from x 0 to d(f()) at y = H × b(f()): for example, H = 0.25
                    // with b = 200 puts it at 50.
                    if (reduceMotion) {
                        float height = g0.f_2.b(drawScope.f());
                        float lineY = ((Number) progressState.H.getValue()).floatValue() * height;
                        j0.d_2.r(drawScope, h0.v.b(0.55F, AppTheme.checkColor), Components.Offset(0.0F, lineY), Components.Offset(g0.f_2.d(drawScope.f()), lineY), drawScope.T(1), 0,
                                496);
                    }
                    return unit;
                }
        }
    }
}
