// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver,
// init) (key left to its default, as the callers' default mask says) and hands on to the real one.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SaveableState {
    private SaveableState() {}

    public static Object rememberSaved(Object[] inputs, Saver saver, Object init, Composer composer, int changed, int defaults) {
        Function0<Object> factory = (Function0<Object>) init;
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, factory, composer, changed, defaults);
    }
}
