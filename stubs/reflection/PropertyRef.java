// Stands in for kotlin.reflect.KProperty under the alias reflection.PropertyRef; it is that interface.
package reflection;

public interface PropertyRef extends kotlin.reflect.KProperty {
}
