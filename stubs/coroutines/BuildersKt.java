// Stands in for kotlinx.coroutines.BuildersKt (launch$default) under the alias
// coroutines.BuildersKt; hands on to the real launch (see Z2.w_2).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Z2.w_2.q(scope, context, start, block, mask);
    }
}
