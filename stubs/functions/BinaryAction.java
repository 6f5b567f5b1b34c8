// Stands in for kotlin.jvm.functions.Function2 under the alias functions.BinaryAction; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface BinaryAction extends kotlin.jvm.functions.Function2 {
}
