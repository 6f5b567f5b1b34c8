/*
 * Holds one int and one state, and when b() runs it stores that int, boxed, as the state's value
 * and returns the Unit instance.
 */
package app.vault.ui;

public final class SetValueAction implements P2.a {
    public final O.b0_2 function;
    public final int value;
    public final int variant;

    public SetValueAction(int i, O.b0_2 mutableStateValue, int variant) {
        this.variant = variant;
        this.value = i;
        this.function = mutableStateValue;
    }

    @Override
    public final Object b() {
        // All four branches (0, 1, 2 and default) perform the same write, so variant has no effect
        // on the result: an instance built with value 3 and variant 2 leaves the state holding
        // Integer 3.
        switch (this.variant) {
            case 0:
                this.function.setValue(Integer.valueOf(this.value));
                return B2.q_2.a;
            case 1:
                this.function.setValue(Integer.valueOf(this.value));
                return B2.q_2.a;
            case 2:
                this.function.setValue(Integer.valueOf(this.value));
                return B2.q_2.a;
            default:
                this.function.setValue(Integer.valueOf(this.value));
                return B2.q_2.a;
        }
    }
}
