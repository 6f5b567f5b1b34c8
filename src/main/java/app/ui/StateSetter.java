package app.ui;

import app.functions.Function1;
import app.lambdas.Lambda;
import app.layout.LayoutConstraints;
import app.layout.LayoutKey;
import app.layout.LayoutKeys;
import app.layout.Layouts;
import app.layout.ScaledSpec;
import app.rangeops.Ranges;
import app.ranges.ValueRange;
import app.reflect.PropertyRef;
import kotlin.Unit;

/**
 * Stores a ScaledSpec under Layouts.SCALE. The scale is clamped into animationSpec first, so with
 * a range of 0 to 1 a scale of 1.5 is stored as 1.
 */
public final class StateSetter extends Lambda implements Function1 {
    public final float scale;
    public final ValueRange animationSpec;
    public final int mode;

    public StateSetter(float scale, ValueRange animationSpec, int mode) {
        super(1);
        this.scale = scale;
        this.animationSpec = animationSpec;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object constraints) {
        LayoutConstraints l = (LayoutConstraints) constraints;
        ValueRange anim = animationSpec;
        // The value is clamped into the range before it is stored.
        ScaledSpec provider = new ScaledSpec(((Number) Ranges.coerceIn(scale, anim)).floatValue(), anim, mode);
        PropertyRef[] arr = LayoutKeys.KEYS;
        LayoutKey k = Layouts.SCALE;
        PropertyRef e = LayoutKeys.KEYS[1];
        k.set(l, provider);
        return Unit.INSTANCE;
    }
}
