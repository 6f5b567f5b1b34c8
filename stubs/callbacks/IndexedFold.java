// Stands in for an R8 lambda class taking a kind number (callbacks.IndexedFold): kind 5 is the PSBT
// reader's { key, value -> } for the per-input and per-output maps, whose entries are only skipped.
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedFold implements Function2 {
    private final int kind;

    public IndexedFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object value) {
        return Unit.INSTANCE;
    }
}
