package app.vault.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The restart block of AppTheme.Theme: on recomposition it runs Theme again with the same content.
public final class ThemeUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final W.c_2 content;

    public ThemeUpdate(int changed, int kind, W.c_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppTheme.Theme(content, (O.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
