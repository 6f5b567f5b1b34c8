package app.vault.ui;

import kotlin.jvm.functions.Function1;

/**
 * The click of one automatic-backup schedule option: hands its day count to onChange. kind 1 is
 * the selected option's button, kind 2 another option's; both do the same.
 */
public final class SelectOption implements P2.a {
    public final Function1 onChange;
    public final int days;
    public final int kind;

    public SelectOption(Function1 onChange, int days, int kind) {
        this.onChange = onChange;
        this.days = days;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onChange.invoke(Integer.valueOf(this.days));
        return B2.q_2.a;
    }
}
