// Stands in for kotlin.jvm.functions.Function2 as the project's suspend lambdas implement it (invoke
// renamed l by R8): it is P2.e_2 under another name.
package functions;

public interface SuspendFunction2 extends P2.e_2 {
}
