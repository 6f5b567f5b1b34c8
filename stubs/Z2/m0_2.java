// Stands in for the Runnable that kotlinx.coroutines.android.HandlerContext posts (removed again on
// dispose) under its minified name.
package Z2;

public interface m0_2 extends Runnable {
}
