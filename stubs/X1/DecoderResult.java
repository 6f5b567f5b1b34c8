// Stands in for com.google.zxing.common.DecoderResult with its values as fields, and holds the real one.
package X1;

import java.util.List;

public final class DecoderResult {
    public final com.google.zxing.common.DecoderResult real;
    public final String text;
    public final byte[] rawBytes;
    public final List<byte[]> byteSegments;
    public final String ecLevel;
    public final Integer errorsCorrected;
    public final int symbologyModifier;

    public DecoderResult(com.google.zxing.common.DecoderResult real) {
        this.real = real;
        this.text = real.getText();
        this.rawBytes = real.getRawBytes();
        this.byteSegments = real.getByteSegments();
        this.ecLevel = real.getECLevel();
        // Snapshot: a later setErrorsCorrected on real changes ZXing's getter, not this field.
        this.errorsCorrected = real.getErrorsCorrected();
        this.symbologyModifier = real.getSymbologyModifier();
    }
}
