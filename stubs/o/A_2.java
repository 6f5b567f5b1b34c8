// Stands in for androidx.collection.MutableScatterSet and holds the real set: a = add, c = remove,
// b() = clear, g = isNotEmpty; the fields b (elements) and a_2 (metadata) are the real set's
// arrays as of the last change, which callers walk directly.
package o;

import androidx.collection.MutableScatterSet;

public final class A_2 {
    public final MutableScatterSet<Object> real;
    public Object[] b;
    public long[] a_2;

    public A_2() {
        this(new MutableScatterSet<>(6));
    }

    public A_2(MutableScatterSet<Object> real) {
        this.real = real;
        sync();
    }

    private void sync() {
        b = real.elements;
        a_2 = real.metadata;
    }

    public void a(Object element) {
        real.add(element);
        sync();
    }

    public boolean c(Object element) {
        boolean removed = real.remove(element);
        sync();
        return removed;
    }

    public void b() {
        real.clear();
        sync();
    }

    public boolean g() {
        return real.isNotEmpty();
    }
}
