/*
 * Stores a given word into wordState only when expectedIndex currently holds this instance's
 * index, so several setters with different indices can share the same two states.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WordSetter implements P2.c_2 {
    public final int index;
    public final androidx.compose.runtime.MutableState expectedIndex;
    public final androidx.compose.runtime.MutableState wordState;

    public WordSetter(int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.index = i;
        this.expectedIndex = mutableState;
        this.wordState = mutableState2;
    }

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        // A null word throws NullPointerException here before any state is read.
        Intrinsics.checkNotNullParameter(str, "word");
        // A null expected index matches no setter; for example, expected 3 with index 3 stores the
        // word, while expected 2 leaves wordState unchanged.
        Integer num = (Integer) this.expectedIndex.getValue();
        // Only the field whose index is currently expected takes the word
        if (num != null && num.intValue() == this.index) {
            this.wordState.setValue(str);
        }
        return B2.q_2.a;
    }
}
