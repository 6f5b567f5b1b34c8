// Stands in for the R8 lambda that detectTapAndPress runs in its coroutine scope (humanized name). No public
// counterpart: the plainest suspend block, which ends at once (returns Unit).
package app.gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TapPressBlock implements Function2<Object, Object, Object> {
    public TapPressBlock(Object pointerScope, Object onTap, Object onPress, PressScope pressScope, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
