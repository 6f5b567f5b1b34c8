// Stands in for androidx.compose.ui.focus.FocusEventModifierNode under its minified name (c0 = onFocusEvent),
// for the decompiled copies of Compose's focus code and the plain node chain of a0.p_2.
package f0;

public interface c_2 {
    void c0(q_2 state);
}
