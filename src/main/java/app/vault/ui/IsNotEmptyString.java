/*
 * Wraps Kotlin's isNotEmpty as a Function1 on Strings, with one shared INSTANCE, so it can serve
 * as a predicate value.
 */
package app.vault.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IsNotEmptyString extends FunctionReferenceImpl implements Function1 {
	public static final IsNotEmptyString INSTANCE = new IsNotEmptyString(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

	@Override
	public final Object invoke(Object p0) {
		return isNotEmpty((String) p0);
	}

	public IsNotEmptyString(int arg0, Class<?> arg1, String arg2, String arg3, int arg4) {
		super(arg0, arg1, arg2, arg3, arg4);
	}

	private Boolean isNotEmpty(String p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		// Only the length counts: "" gives false, while " " gives true because whitespace is not
		// stripped.
		return p0.length() > 0;
	}
}
