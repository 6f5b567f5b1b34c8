// Stands in for kotlin.jvm.functions.Function5 under the alias functions.QuinaryAction; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface QuinaryAction extends kotlin.jvm.functions.Function5 {
}
