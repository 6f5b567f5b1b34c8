// Stands in for androidx.compose.runtime.ScopeUpdateScope as returned by endRestartGroup() (the
// real RecomposeScopeImpl, whose block callers set directly: fields block / d). Hands on to the
// real scope: it gets a block that runs whatever the caller stored, with the composer wrapped.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope implements ScopeUpdateScope {
    /** The restart block (Java callers write block, Kotlin callers of O.p_2.t() write d). */
    public Object block;
    public Object d;

    public RestartScope(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Object b = block != null ? block : d;
            if (b != null) ((Function2) b).invoke(O.p_2.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
