// Stands in for kotlin.collections.AbstractCollection under its minified name; it is the real one.
package C2;

public abstract class i_2<E> extends kotlin.collections.AbstractCollection<E> {
}
