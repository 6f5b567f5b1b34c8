// Stands in for androidx.compose.runtime.Updater.set (an inline-class member Java cannot call);
// hands on to O.d_2.U, which does what the real one does.
package runtime;

import androidx.compose.runtime.Composer;

public final class Updater {
    private Updater() {}

    public static void set(Composer composer, Object setter, Object value) { O.d_2.U(composer, setter, value); }
}
