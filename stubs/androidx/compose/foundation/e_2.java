// Stands in for androidx.compose.foundation.IndicationKt (LocalIndication) under the name R8 gave it in its
// own package; hands on to the real LocalIndication.
package androidx.compose.foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e_2 {
    public static final ProvidableCompositionLocal<Indication> a_2 = IndicationKt.getLocalIndication();

    private e_2() {
    }
}
