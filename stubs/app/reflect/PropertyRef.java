// Stands in for kotlin.reflect.KProperty under the alias app.reflect.PropertyRef; it is that interface (and
// the alias reflection.PropertyRef, as the callers hold one array under both names).
package app.reflect;

public interface PropertyRef extends reflection.PropertyRef {
}
