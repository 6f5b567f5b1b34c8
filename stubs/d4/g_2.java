// Stands in for org.bouncycastle.openpgp.PGPMarker (a packet readers skip).
package d4;

import org.bouncycastle.openpgp.PGPMarker;

public final class g_2 {
    public final PGPMarker marker;

    public g_2(PGPMarker marker) {
        this.marker = marker;
    }
}
