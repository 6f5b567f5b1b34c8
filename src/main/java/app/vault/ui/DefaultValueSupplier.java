package app.vault.ui;

import androidx.compose.runtime.SnapshotLongStateKt;
import functions.Action;

/**
 * Initial value of the unlock screen's saved clock: a real long state (saveable as it is) holding
 * the current time.
 */
public final class DefaultValueSupplier implements Action {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis());
    }
}
