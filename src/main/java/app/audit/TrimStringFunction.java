/*
 * Function object that trims a string: invoke casts its argument to String, passes it to
 * StringUtils.trim and returns the result's toString.
 */
package app.audit;

import callable.UnaryFunction;
import functional.FunctionReferenceBase;
import strings.StringUtils;

public final class TrimStringFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final TrimStringFunction INSTANCE = new TrimStringFunction(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything but a String fails the cast with ClassCastException.
        String str = (String) obj;
        return StringUtils.trim(str).toString();
    }
}
