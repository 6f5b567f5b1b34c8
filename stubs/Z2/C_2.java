// Stands in for kotlinx.coroutines.Dispatchers under its minified name (a = Dispatchers.Default, where
// the app runs its phrase checks); hands on to the real dispatcher.
package Z2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class C_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private C_2() {
    }
}
