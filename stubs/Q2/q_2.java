// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its minified name (E = element), built with
// the kind number R8 gave its merged class; the real BooleanRef is final, so this is the same
// one-field holder.
package Q2;

public final class q_2 {
    public boolean E;

    public q_2(int kind) {
    }
}
