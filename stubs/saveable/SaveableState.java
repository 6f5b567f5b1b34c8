// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver,
// init) (key left to its default, as the callers' default mask says) and hands on to the real one.
// Without a saver of the caller's, the value is saved as the real one would (autoSaver), except that
// an O.b0_2 state is saved as the real state it hands on to and wrapped again on restore.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SaveableState {
    private SaveableState() {}

    private static final Saver<Object, Object> STATES = new Saver<Object, Object>() {
        @Override
        public Object save(SaverScope scope, Object value) {
            return value instanceof O.b0_2 ? ((O.b0_2) value).real : value;
        }

        @Override
        public Object restore(Object value) {
            boolean primitive = value instanceof MutableIntState || value instanceof MutableLongState
                    || value instanceof MutableFloatState || value instanceof MutableDoubleState;
            return value instanceof MutableState && !primitive ? new O.i0_2((MutableState) value) : value;
        }
    };

    public static Object rememberSaved(Object[] inputs, Saver saver, Object init, Composer composer, int changed, int defaults) {
        Function0<Object> factory = (Function0<Object>) init;
        if (saver == null || (defaults & 2) != 0) {
            saver = STATES;
            defaults &= ~2;
        }
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, factory, composer, changed, defaults);
    }
}
