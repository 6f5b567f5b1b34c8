// Stands in for androidx.compose.ui.text.platform.AndroidTextPaint_androidKt (b = setAlpha) under its
// minified name; hands on to it.
package Q0;

import android.text.TextPaint;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

public final class j_2 {
    private j_2() {
    }

    public static void b(TextPaint paint, float alpha) {
        AndroidTextPaint_androidKt.setAlpha(paint, alpha);
    }
}
