// Stands in for androidx.core.provider.FontsContractCompat.FontRequestCallback; it is one.
package fonts;

import androidx.core.provider.FontsContractCompat;

public abstract class FontCallback extends FontsContractCompat.FontRequestCallback {
}
