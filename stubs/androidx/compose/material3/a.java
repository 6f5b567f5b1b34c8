// Stands in for two things of androidx.compose.material3's Switch.kt under the name R8 gave their holder:
// the Switch composable (a) and the thumb's animation specs (f = SnapSpec while pressed, g = the 100 ms
// tween otherwise); hands on to the real Switch and animation specs.
package androidx.compose.material3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a {
    public static final AnimationSpec<Float> f = new SnapSpec<>(0);
    public static final AnimationSpec<Float> g = new TweenSpec<>(100, 0, EasingKt.getFastOutSlowInEasing());

    private a() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent, boolean enabled,
            SwitchColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
