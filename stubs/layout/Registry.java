// Stands in for a no-argument library registry that R8 merged beside a boxed value (kind 6 of the
// app's merged holder); nothing reads it, so it is a plain object.
package layout;

public final class Registry {
}
