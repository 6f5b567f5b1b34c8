/*
 * Singleton Kotlin function reference to StringsKt.isNotEmpty, for passing where a Function1
 * string predicate is expected.
 */
package app.audit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String p0 = (String) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The argument is cast to String, so other types throw ClassCastException and null fails
        // the Kotlin check. The result is Boolean TRUE for one or more characters.
        return Boolean.valueOf(p0.length() > 0);
    }
}
