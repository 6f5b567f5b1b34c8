// Stands in for org.bouncycastle.openpgp.PGPPadding (a packet readers skip).
package d4;

import org.bouncycastle.openpgp.PGPPadding;

public final class m_2 {
    public final PGPPadding padding;

    public m_2(PGPPadding padding) {
        this.padding = padding;
    }
}
