// Stands in for androidx.compose.ui.graphics.drawscope.Stroke under its minified name (fields a = width,
// b = miter, c = cap, d = join, e = path effect; cap and join as their int values); hands on to the real
// Stroke through drawStyle().
package j0;

import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class h_2 extends e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;
    public final AndroidPathEffect e;

    public h_2(float width, float miter, int cap, int join, AndroidPathEffect pathEffect) {
        this.a = width;
        this.b = miter;
        this.c = cap;
        this.d = join;
        this.e = pathEffect;
    }

    /** Stroke's default-argument constructor: each set bit of mask leaves that parameter at its default. */
    public h_2(float width, float miter, int cap, int join, AndroidPathEffect pathEffect, int mask) {
        this((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, (mask & 4) != 0 ? 0 : cap,
                (mask & 8) != 0 ? 0 : join, (mask & 16) != 0 ? null : pathEffect);
    }

    @Override
    public DrawStyle drawStyle() {
        return e_2.stroke(a, b, c, d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).drawStyle().equals(drawStyle());
    }

    @Override
    public int hashCode() {
        return drawStyle().hashCode();
    }
}
