// Stands in for kotlin.reflect.KProperty under the alias app.reflect.PropertyRef; it is that interface.
package app.reflect;

public interface PropertyRef extends kotlin.reflect.KProperty {
}
