package app.ui;

import kotlin.jvm.functions.Function2;
import app.lambdas.Lambda;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Shared stateless instance. It returns the state's current height and ignores the ContentWrapper
 * argument.
 */
public final class LabelProvider extends Lambda implements Function2 {
    public static final LabelProvider INSTANCE = new LabelProvider(2);

    public LabelProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object repo, Object key) {
        SaverScope repository = (SaverScope) repo;
        ImportDialogState k = (ImportDialogState) key;
        return k.height.get();
    }
}
