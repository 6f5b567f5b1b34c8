// Stands in for kotlinx.coroutines.CoroutineExceptionHandler under its minified name (E = its Key);
// the key is the real one.
package Z2;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class r_2 {
    public static final CoroutineExceptionHandler.Key E = CoroutineExceptionHandler.Key;

    private r_2() {
    }
}
