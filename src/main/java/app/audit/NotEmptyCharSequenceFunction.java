/*
 * Function object for a non-empty check: invoke casts its argument to String and returns Boolean
 * true when the length is above zero.
 */
package app.audit;

import callable.UnaryFunction;
import functional.FunctionReferenceBase;
import strings.StringUtils;

public final class NotEmptyCharSequenceFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final NotEmptyCharSequenceFunction INSTANCE = new NotEmptyCharSequenceFunction(1, StringUtils.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public NotEmptyCharSequenceFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException.
        String str = (String) obj;
        return Boolean.valueOf(str.length() > 0);
    }
}
