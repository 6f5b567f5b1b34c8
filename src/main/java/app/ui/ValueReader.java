/*
 * Lambda that returns one of the owner's ImportDialogState sizes as a float: kind 0 reads height
 * and any other kind reads width, which gives SwitchState its value and maximum.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.lambdas.Lambda;

public final class ValueReader extends Lambda implements Function0 {
    public final SwitchState owner;
    public final int kind;

    public ValueReader(SwitchState owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (float) owner.state.height.get();
            default:
                return (float) owner.state.width.get();
        }
    }
}
