// Stands in for kotlin.jvm.functions.Function2 under the alias functions.Function2Ref; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface Function2Ref extends kotlin.jvm.functions.Function2 {
}
