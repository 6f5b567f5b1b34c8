// Stands in for kotlin.jvm.functions.Function1 under the alias functional.Mapper (invoke named map);
// it is P2.c_2, whose a() callers use, handing on to map.
package functional;

public interface Mapper extends P2.c_2 {
    Object map(Object value);

    @Override
    default Object a(Object value) {
        return map(value);
    }
}
