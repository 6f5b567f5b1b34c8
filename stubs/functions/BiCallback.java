// Stands in for kotlin.jvm.functions.Function2 under the alias functions.BiCallback; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface BiCallback extends kotlin.jvm.functions.Function2 {
}
