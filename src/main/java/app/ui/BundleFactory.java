/*
 * Zero-argument function that builds a new ImportDialogState from the stored slot value each time
 * it is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.lambdas.Lambda;

public final class BundleFactory extends Lambda implements Function0 {
    public final int slot;

    public BundleFactory(int slot) {
        super(0);
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        return new ImportDialogState(slot);
    }
}
