// Stands in for Compose's TypefaceCompatApi28 (synthesize = create a typeface of that weight and slant) under
// a humanized name; hands on to the platform's Typeface.create.
package app.recovery;

import android.graphics.Typeface;

public final class TypefaceSynthesizer {
    public static final TypefaceSynthesizer INSTANCE = new TypefaceSynthesizer();

    private TypefaceSynthesizer() {
    }

    public Object synthesize(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
