// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name; it is the real
// FunctionReferenceImpl, with R8's argument order (arity, flags, owner, receiver, name, signature)
// and the bound receiver readable as F.
package Q2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 extends FunctionReferenceImpl {
    public final Object F;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.F = receiver;
    }

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.F = getBoundReceiver();
    }

    /**
     * Calls the referenced member (by name and arity on its owner) for the R8 reference classes that
     * take a kind number instead of a generated invoke; a void member answers Unit.
     */
    public static Object call(Object receiver, Class owner, String name, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length && !method.isSynthetic()) {
                method.setAccessible(true);
                try {
                    Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver, args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw h_2.<RuntimeException>rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
