// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its minified name (E = element); the real
// ObjectRef is final, so this is the same one-field holder.
package Q2;

public final class u_2 {
    public Object E;
}
