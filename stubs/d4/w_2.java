// Stands in for org.bouncycastle.openpgp.PGPUtil: a = getDecoderStream (armored or binary input).
package d4;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPUtil;

public final class w_2 {
    private w_2() {
    }

    public static InputStream a(InputStream in) throws IOException {
        return PGPUtil.getDecoderStream(in);
    }
}
