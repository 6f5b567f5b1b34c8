/*
 * One shared function object, INSTANCE, whose a() rejects a null String and returns Y2.j_2.j1 of
 * it as a String. The superclass receives arity 1, the name "trim" and its JVM signature.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class StringTrimReference extends Q2.h_2 implements P2.c_2 {
    public static final StringTrimReference INSTANCE = new StringTrimReference(1, Y2.j_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        return Y2.j_2.j1(str).toString();
    }

    public StringTrimReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
