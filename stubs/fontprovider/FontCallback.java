// Stands in for androidx.core.provider.FontsContractCompat.FontRequestCallback; it is one.
// Not in package "fonts": Robolectric reads its system fonts from the class path's "fonts/" folder.
package fontprovider;

import androidx.core.provider.FontsContractCompat;

public abstract class FontCallback extends FontsContractCompat.FontRequestCallback {
}
