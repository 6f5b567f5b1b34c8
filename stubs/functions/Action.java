// Stands in for kotlin.jvm.functions.Function0 under the alias functions.Action; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface Action extends kotlin.jvm.functions.Function0 {
}
