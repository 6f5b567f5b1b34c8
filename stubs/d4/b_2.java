// Stands in for org.bouncycastle.openpgp.PGPCompressedData: a() = getDataStream.
package d4;

import java.io.InputStream;

import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPException;

public final class b_2 {
    public final PGPCompressedData data;

    public b_2(PGPCompressedData data) {
        this.data = data;
    }

    public InputStream a() throws PGPException {
        return data.getDataStream();
    }
}
