// Stands in for androidx.core.content.res.ResourcesCompat.FontCallback: h = onFontRetrieved.
package d1;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class b_2 extends ResourcesCompat.FontCallback {
    public void h(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
