/*
 * Text span that applies an alpha and a shader held in Compose state to the TextPaint.
 */
package text.style;

import Q0.j_2;

import androidx.compose.runtime.State;
import O.V_2;
import O.d_2;
import O.i0_2;

import A.e0_2;

import g0.f_2;

import h0.P_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
   public final float alpha;
   public final P_2 brush;
   public final i0_2 color;
   public final State shader;

   public ShaderSpan(P_2 brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
      this.color = d_2.N(new f_2(9205357640488583168L), V_2.J);
      // Derived state that supplies the shader for this span.
      this.shader = d_2.E(new e0_2(21, this));
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Alpha is applied first through j_2.b. The shader is then read from state on every call, so
      // each draw uses the state's current value.
      j_2.b(paint, this.alpha);
      paint.setShader((Shader)this.shader.getValue());
   }
}
