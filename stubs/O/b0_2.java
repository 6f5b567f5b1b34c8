// Stands in for androidx.compose.runtime.MutableState under its R8 name: a MutableState that hands
// on to the real snapshot state made by mutableStateOf (O.d_2.N), so reads and writes are tracked
// by the real runtime. O.i0_2 is the concrete one that O.d_2.N returns.
package O;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b0_2 implements MutableState {
    public final MutableState real;

    public b0_2(MutableState real) {
        this.real = real;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1 component2() { return real.component2(); }

    @Override
    public String toString() {
        return real.toString();
    }
}
