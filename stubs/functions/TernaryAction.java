// Stands in for kotlin.jvm.functions.Function3 under the alias functions.TernaryAction; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface TernaryAction extends kotlin.jvm.functions.Function3 {
}
