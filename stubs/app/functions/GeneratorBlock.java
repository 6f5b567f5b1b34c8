// Stands in for the suspend block of kotlin.sequences.sequence (SequenceScope.() -> Unit) under a
// humanized name; it is a Function2 (scope, continuation).
package app.functions;

import kotlin.jvm.functions.Function2;

public interface GeneratorBlock extends Function2<Object, Object, Object> {
}
