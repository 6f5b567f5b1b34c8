// Stands in for kotlin.jvm.functions.Function1 under the alias functions.Callback; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function1 {
}
