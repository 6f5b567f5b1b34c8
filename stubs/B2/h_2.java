// Stands in for kotlin.Pair under its minified name (E = first, F = second). Stubs that hand pairs
// to the real library turn them into a real kotlin.Pair with toPair().
package B2;

import java.io.Serializable;
import java.util.Objects;
import kotlin.Pair;

public class h_2 implements Serializable {
    public final Object E;
    public final Object F;

    public h_2(Object first, Object second) {
        this.E = first;
        this.F = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(E, F);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(E, ((h_2) other).E) && Objects.equals(F, ((h_2) other).F);
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
