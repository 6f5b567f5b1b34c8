// Stands in for androidx.compose.runtime.MutableLongState with getLongValue/setLongValue renamed h/i
// by R8; hands on to the real state from mutableLongStateOf (reads and writes stay snapshot-tracked).
package O;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class g0_2 implements MutableLongState {
    public final MutableLongState real;

    public g0_2(MutableLongState real) {
        this.real = real;
    }

    public long h() { return real.getLongValue(); }
    public void i(long value) { real.setLongValue(value); }

    @Override public long getLongValue() { return real.getLongValue(); }
    @Override public void setLongValue(long value) { real.setLongValue(value); }
    @Override public Long component1() { return real.component1(); }
    @Override public Function1<Long, Unit> component2() { return real.component2(); }
    @Override public void setValue(Long value) { real.setValue(value); }
}
