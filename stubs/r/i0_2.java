// Stands in for the R8 suspend lambda an animation-internal DisposableEffect launches for a transition
// holder (new(holder, continuation)). No public counterpart: the plainest block, which ends at once.
package r;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i0_2 implements Function2<Object, Object, Object> {
    public final k0_2 holder;

    public i0_2(k0_2 holder, Object continuation) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
