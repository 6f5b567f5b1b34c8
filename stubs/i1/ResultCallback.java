// Stands in for androidx.core.util.Consumer under R8's package and a humanized name (accept = onResult).
package i1;

public interface ResultCallback {
    void onResult(Object value);
}
