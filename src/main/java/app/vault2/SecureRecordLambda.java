package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class SecureRecordLambda implements P2.c_2 {
    public final String tag;
    public final int mode; // 0 = predicate matching a record id, otherwise a semantics block

    public SecureRecordLambda(String tag, int mode) {
        this.mode = mode;
        this.tag = tag;
    }

    /**
     * The argument's type follows mode: a SecureRecord when mode is 0, a androidx.compose.ui.semantics.SemanticsPropertyReceiver otherwise. A
     * mismatch fails at the cast with ClassCastException.
     */
    @Override
    public Object a(Object arg) {
        if (mode == 0) {
            SecureRecord entry = (SecureRecord) arg;
            Intrinsics.checkNotNullParameter(entry, "it");
            return Boolean.valueOf(Intrinsics.areEqual(entry.id, tag));
        }
        // any other mode: semantics block
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setTestTag(semantics, tag);
        return B2.q_2.a;
    }
}
