/*
 * Accepts a new text field value only when its text fits $maxLength. An accepted value is stored
 * in $state$delegate, and its plain string is passed to $onValue.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthListener implements P2.c_2 {
    public final int $maxLength;
    public final P2.c_2 $onValue;
    public final O.b0_2 $state$delegate;

    public MaxLengthListener(int maxLength, O.b0_2 state, P2.c_2 onValue) {
        this.$maxLength = maxLength;
        this.$onValue = onValue;
        this.$state$delegate = state;
    }

    @Override
    public final Object a(Object obj) {
        androidx.compose.ui.text.input.TextFieldValue next = (androidx.compose.ui.text.input.TextFieldValue) obj;
        Intrinsics.checkNotNullParameter(next, "next");
        androidx.compose.ui.text.AnnotatedString it = next.getAnnotatedString();
        // Longer input is dropped without touching the state. With $maxLength 4, the value "abcde"
        // leaves the field at its previous value, and no callback fires.
        if (it.getText().length() <= this.$maxLength) {
            this.$state$delegate.setValue(next);
            String text = it.getText();
            this.$onValue.a(text);
        }
        return B2.q_2.a;
    }
}
