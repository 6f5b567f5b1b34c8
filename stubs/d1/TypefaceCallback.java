// Another name of the ResourcesCompat.FontCallback stand-in d1.b_2, with onFontRetrieved called
// onFontLoaded.
package d1;

import android.graphics.Typeface;

public abstract class TypefaceCallback extends b_2 {
    public void onFontLoaded(Typeface typeface) {
        h(typeface);
    }
}
