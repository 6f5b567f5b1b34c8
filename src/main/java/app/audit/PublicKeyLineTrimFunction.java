/*
 * Singleton Function1 that refers to StringsKt.trim, for passing as a string mapper. invoke
 * returns the argument without leading or trailing whitespace.
 */
package app.audit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PublicKeyLineTrimFunction extends FunctionReferenceImpl implements Function1 {
    public static final PublicKeyLineTrimFunction INSTANCE = new PublicKeyLineTrimFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public PublicKeyLineTrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String p0 = (String) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A non-String argument throws ClassCastException, and null fails the Kotlin parameter
        // check before trimming.
        return StringsKt.trim(p0).toString();
    }
}
