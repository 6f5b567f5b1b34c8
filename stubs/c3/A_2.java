// Stands in for kotlinx.coroutines.flow.FlowKt under its minified name (d = distinctUntilChanged);
// hands on to the real operator.
package c3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class A_2 {
    private A_2() {
    }

    public static Flow d(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
