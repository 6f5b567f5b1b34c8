// Stands in for kotlin.jvm.internal.PropertyReference1Impl under the alias Q2.PropertyReference1Impl; it is the real
// PropertyReference1Impl.
package Q2;

public abstract class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
