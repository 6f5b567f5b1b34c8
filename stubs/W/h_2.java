// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda)
// and hands on to the real runtime: the lambda is remembered in the composition and updated with
// the new block, as the real rememberComposableLambda does.
package W;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {}

    public static c_2 b(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == Composer.Companion.getEmpty()) {
            lambda = new c_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        ((c_2) lambda).update(block);
        return (c_2) lambda;
    }
}
