// Stands in for androidx.core's WindowInsetsAnimationCompat.Callback under R8's package and a humanized
// name; callers only pass it along.
package l1;

public interface TransitionCallback {
}
