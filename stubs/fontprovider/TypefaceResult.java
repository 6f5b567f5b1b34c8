// Stands in for androidx.core.provider.FontRequestWorker.TypefaceResult: the typeface, or the
// result code of a failed request (0 = success).
package fontprovider;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
