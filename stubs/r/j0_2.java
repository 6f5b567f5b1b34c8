// Stands in for animation's R8-merged DisposableEffect result with nothing to undo. No public counterpart:
// the plainest result.
package r;

import androidx.compose.runtime.DisposableEffectResult;

public final class j0_2 implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
