/*
 * Inserts a prefix and suffix around the selected text of the field held in $textState$delegate,
 * then reports the new text to $onUpdate. The field value is read from the delegate on each use.
 * The new text joins the part before the selection, the prefix, the selection, the suffix and the
 * rest. It is applied only when it fits $maxLength.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InsertTextAction implements P2.a {
    public final B2.h_2 $selection;
    public final int $maxLength;
    public final P2.c_2 $onUpdate;
    public final O.b0_2 $textState$delegate;

    public InsertTextAction(B2.h_2 pair, int maxLength, P2.c_2 onUpdate, O.b0_2 textState) {
        this.$selection = pair;
        this.$maxLength = maxLength;
        this.$onUpdate = onUpdate;
        this.$textState$delegate = textState;
    }

    // Wraps the current selection (or a placeholder) with the pair's prefix and suffix
    @Override
    public final Object b() {
        String before = (String) this.$selection.E;
        String after = (String) this.$selection.F;
        int start = S2.a.z(I0.I_2.e(O0.z_2.b((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue())), 0, ((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).getText().length());
        int end = S2.a.z(I0.I_2.d(O0.z_2.b((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue())), start, ((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).getText().length());
        String selected = ((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).getText().substring(start, end);
        Intrinsics.checkNotNullExpressionValue(selected, "substring(...)");
        // An empty selection is replaced by the literal word "text". A caret at index 1 of "ab"
        // with the pair ("**", "**") yields "a**text**b".
        CharSequence charSequence = selected.length() == 0 ? "text" : selected;
        String text = ((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).getText().substring(0, start);
        Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
        String after2 = ((androidx.compose.ui.text.input.TextFieldValue) this.$textState$delegate.getValue()).getText().substring(end);
        Intrinsics.checkNotNullExpressionValue(after2, "substring(...)");
        String text2 = text + before + charSequence + after + after2;
        // When the result is longer than $maxLength nothing is written and $onUpdate is not
        // called, so the action has no effect.
        if (text2.length() <= this.$maxLength) {
            // The new selection covers the inserted middle part. In the example, start 1 plus
            // prefix length 2 gives 3, and the end is 3 + 4 = 7, selecting "text".
            int selectionStart = start + before.length();
            long selection = C2.K_2.g(selectionStart, selectionStart + charSequence.length());
            this.$textState$delegate.setValue(O0.z_2.create(text2, selection, 4));
            // State is set before the callback runs, so the caller receives the same text the
            // field now holds.
            this.$onUpdate.a(text2);
        }
        return B2.q_2.a;
    }
}
