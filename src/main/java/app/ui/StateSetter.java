package app.ui;

import kotlin.jvm.functions.Function1;
import app.lambdas.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.layout.LayoutKeys;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import app.rangeops.Ranges;
import app.ranges.ValueRange;
import app.reflect.PropertyRef;
import kotlin.Unit;

/**
 * Stores a ProgressBarRangeInfo under its semantics key. The scale is clamped into animationSpec first, so with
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
        SemanticsPropertyReceiver l = (SemanticsPropertyReceiver) constraints;
        ValueRange anim = animationSpec;
        // The value is clamped into the range before it is stored.
        ProgressBarRangeInfo provider = new ProgressBarRangeInfo(((Number) Ranges.coerceIn(scale, anim)).floatValue(), anim, mode);
        PropertyRef[] arr = LayoutKeys.KEYS;
        SemanticsPropertyKey k = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
        PropertyRef e = LayoutKeys.KEYS[1];
        l.set(k, provider);
        return Unit.INSTANCE;
    }
}
