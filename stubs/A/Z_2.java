// Stands in for foundation's R8-merged DisposableEffect results (new(kind, holder, value)). No public
// counterpart; the effects that make them hold their own state, so disposing has nothing more to undo here.
package A;

import androidx.compose.runtime.DisposableEffectResult;

public final class Z_2 implements DisposableEffectResult {
    public final int kind;
    public final Object holder;
    public final Object value;

    public Z_2(int kind, Object holder, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void dispose() {
    }
}
