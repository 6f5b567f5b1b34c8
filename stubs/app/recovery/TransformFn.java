// Stands in for kotlin.jvm.functions.Function1 as joinToString's transform parameter; it is that type.
package app.recovery;

@SuppressWarnings("rawtypes")
public interface TransformFn extends kotlin.jvm.functions.Function1 {
}
