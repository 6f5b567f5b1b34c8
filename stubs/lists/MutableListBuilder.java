// Stands in for kotlin.collections.builders.ListBuilder under the alias lists.MutableListBuilder; it
// is the D2.c_2 builder, handing on to a real ListBuilder.
package lists;

public final class MutableListBuilder<E> extends D2.c_2<E> {
}
