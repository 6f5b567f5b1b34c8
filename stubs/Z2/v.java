// Stands in for kotlinx.coroutines.CoroutineStart under its minified name; its constant is the real one.
package Z2;

import kotlinx.coroutines.CoroutineStart;

public final class v {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private v() {
    }
}
