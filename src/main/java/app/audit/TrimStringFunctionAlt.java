/*
 * Singleton Function1 over StringsKt.trim, for passing where a string mapper is expected.
 */
package app.audit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Behaves exactly like PublicKeyLineTrimFunction. It is a separate Function1 singleton wrapping the same
 * trim function.
 */
public final class TrimStringFunctionAlt extends FunctionReferenceImpl implements Function1 {
    public static final TrimStringFunctionAlt INSTANCE = new TrimStringFunctionAlt(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimStringFunctionAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String p0 = (String) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A non-String argument throws ClassCastException and null fails the Kotlin check. For
        // example, "  ab \n" becomes "ab".
        return StringsKt.trim(p0).toString();
    }
}
