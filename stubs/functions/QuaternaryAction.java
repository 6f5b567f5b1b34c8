// Stands in for kotlin.jvm.functions.Function4 under the alias functions.QuaternaryAction; it is that function type.
package functions;

@SuppressWarnings("rawtypes")
public interface QuaternaryAction extends kotlin.jvm.functions.Function4 {
}
