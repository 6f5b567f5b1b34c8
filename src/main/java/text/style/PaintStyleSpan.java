/*
 * Android text span that writes a stroke or fill draw style onto the TextPaint each time
 * updateDrawState runs.
 */
package text.style;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import h0.M_2;
import androidx.compose.ui.graphics.AndroidPathEffect;

import j0.e_2;
import j0.g_2;
import j0.h_2;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
   /**
    * Compared by equality with the g_2.a fill value, or checked as an h_2 stroke; any other style
    * leaves the paint unchanged.
    */
   public final e_2 style;

   public PaintStyleSpan(e_2 style) {
      this.style = style;
   }

   // Applies the draw style to the paint: plain fill, or a stroke with its width, miter, join, cap and path effect.
   @Override
   public final void updateDrawState(TextPaint paint) {
      // A null paint is ignored. The fill branch sets only FILL, so width, join, cap and path
      // effect from earlier calls stay as they were.
      if (paint != null) {
         g_2 fill = g_2.a;
         e_2 drawStyle = this.style;
         if (Intrinsics.areEqual(drawStyle, fill)) {
            paint.setStyle(Paint.Style.FILL);
         } else if (drawStyle instanceof h_2) {
            paint.setStyle(Paint.Style.STROKE);
            h_2 stroke = (h_2)drawStyle;
            paint.setStrokeWidth(stroke.a);
            paint.setStrokeMiter(stroke.b);
            int join = stroke.d;
            Paint.Join paintJoin;
            // Join codes 0, 1 and 2 select MITER, ROUND and BEVEL; any other code falls back to
            // MITER.
            if (M_2.t(join, 0)) {
               paintJoin = Paint.Join.MITER;
            } else if (M_2.t(join, 1)) {
               paintJoin = Paint.Join.ROUND;
            } else if (M_2.t(join, 2)) {
               paintJoin = Paint.Join.BEVEL;
            } else {
               paintJoin = Paint.Join.MITER;
            }

            paint.setStrokeJoin(paintJoin);
            int cap = stroke.c;
            Paint.Cap paintCap;
            // Cap codes 0, 1 and 2 select BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            if (M_2.s(cap, 0)) {
               paintCap = Paint.Cap.BUTT;
            } else if (M_2.s(cap, 1)) {
               paintCap = Paint.Cap.ROUND;
            } else if (M_2.s(cap, 2)) {
               paintCap = Paint.Cap.SQUARE;
            } else {
               paintCap = Paint.Cap.BUTT;
            }

            paint.setStrokeCap(paintCap);
            AndroidPathEffect pathEffect = stroke.e;
            // A null path effect clears any effect set earlier on the paint.
            paint.setPathEffect(pathEffect != null ? pathEffect.getNativePathEffect() : null);
         }

      }
   }
}
