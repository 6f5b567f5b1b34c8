// Stands in for an R8 lambda class taking a kind number; kind 27 is Compose's EditProcessor
// error-log line of one edit command: the failed one marked " > ", the others indented.
package foundation;

import kotlin.jvm.functions.Function1;

public final class Closure implements Function1<Object, Object> {
    private final int kind;
    private final Object failed;
    private final Object owner;

    public Closure(int kind, editing.EditCommand failed, app.core.MultiHolder owner) {
        this.kind = kind;
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
