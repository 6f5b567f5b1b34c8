// Stands in for foundation's internal AbstractClickableNode (humanized name): what a clickable node is
// made from, and run = its clickPointerInput. No public counterpart: the plainest holder.
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.semantics.Role;

import app.collect.Collector;
import kotlin.jvm.functions.Function0;

public abstract class BaseTask {
    public final Collector interactionSource;
    public final AccountTableEntry indicationNodeFactory;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public BaseTask(Collector interactionSource, AccountTableEntry indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract Object run(PointerInputScope scope, TaskContinuation cont);
}
