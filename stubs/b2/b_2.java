// Stands in for com.google.zxing.datamatrix.decoder.Decoder (c = decode) and hands on to it.
package b2;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Decoder;

public final class b_2 {
    private final Decoder decoder = new Decoder();

    public b_2(int kind) {
    }

    public X1.DecoderResult c(X1.BitMatrix bits) throws ChecksumException, FormatException {
        return new X1.DecoderResult(decoder.decode(bits.real));
    }
}
