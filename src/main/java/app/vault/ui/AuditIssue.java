/*
 * Wraps Kotlin's String trim as a Function1 object, with one shared TRIM instance, so whitespace
 * trimming can be passed around as a value.
 */
package app.vault.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuditIssue extends FunctionReferenceImpl implements Function1 {
	public static final AuditIssue TRIM = new AuditIssue(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

	@Override
	public final Object invoke(Object p0) {
		return trim((String) p0);
	}

	public AuditIssue(int arg0, Class<?> arg1, String arg2, String arg3, int arg4) {
		super(arg0, arg1, arg2, arg3, arg4);
	}

	private String trim(String p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		// trim yields a CharSequence, so toString is needed to hand back a String; for example "
		// ab " becomes "ab".
		return StringsKt.trim(p0).toString();
	}
}
