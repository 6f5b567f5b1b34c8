// Stands in for androidx.appcompat's R.styleable.AppCompatImageView (src, srcCompat, tint,
// tintMode); appcompat is not on the class path, so the platform attributes take those places.
package appcompat;

public final class Styleable {
    public static final int[] imageView = {android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};

    private Styleable() {
    }
}
