// Stands in for the humanized keyed entry (a Map.Entry-like holder of the Kotlin stdlib) whose key a
// lazy list uses as the item key; callers only read key.
package base;

public class KeyedValue {
    public final Object key;
    public final Object value;

    public KeyedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
