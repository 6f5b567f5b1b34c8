// Stands in for kotlin.jvm.functions.Function1 under the alias callable.UnaryFunction; it is that function type.
package callable;

@SuppressWarnings("rawtypes")
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
