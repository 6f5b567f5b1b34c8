// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda)
// and hands on to the real runtime: the lambda is remembered in the composition and updated with
// the new block, as the real rememberComposableLambda does. Its humanized names (W.ComposableLambdas,
// lambdas.ComposableLambdas, composable.ComposableLambdas, app.vault.ui.ComposableLambdas) point here.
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

    public static c_2 composableLambda(int key, Object block, Composer composer) { return b(key, block, composer); }
    public static c_2 rememberLambda(int key, Object block, Composer composer) { return b(key, block, composer); }
    public static c_2 create(int key, Object block, Composer composer) { return b(key, block, composer); }
}
