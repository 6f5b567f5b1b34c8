// Stands in for androidx.compose.runtime.MutableIntState with getIntValue/setIntValue renamed h/i by
// R8; hands on to the real state from mutableIntStateOf (reads and writes stay snapshot-tracked).
package O;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class f0_2 implements MutableIntState, ClipboardTimeout {
    public final MutableIntState real;

    public f0_2(MutableIntState real) {
        this.real = real;
    }

    public int h() { return real.getIntValue(); }
    public void i(int value) { real.setIntValue(value); }

    @Override public int getIntValue() { return real.getIntValue(); }
    @Override public void setIntValue(int value) { real.setIntValue(value); }
    @Override public Integer component1() { return real.component1(); }
    @Override public Function1<Integer, Unit> component2() { return real.component2(); }
    @Override public void setValue(Integer value) { real.setValue(value); }
}
