// Stands in for kotlin.jvm.internal.PropertyReference1Impl under the alias internal.PropertyReference1Base; it is the real
// PropertyReference1Impl.
package internal;

public abstract class PropertyReference1Base extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Base(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
