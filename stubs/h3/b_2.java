// Stands in for a holder whose value F is handed to a completer (h3.c_2).
package h3;

public final class b_2 {
    public Object F;

    public b_2(Object value) {
        this.F = value;
    }
}
