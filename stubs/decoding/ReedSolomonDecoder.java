// Stands in for zxing's pdf417 DetectionResultRowIndicatorColumn (package-private there), a
// detection column (the app's merged holder, kind 15) on the left or right edge: slots are its
// codewords, config its bounding box.
package decoding;

public class ReedSolomonDecoder extends app.core.MultiHolder {
    public final Object slots;
    public final Object config;
    public final boolean isLeft;

    public ReedSolomonDecoder(pdf417.Box box, DecoderConfig config, boolean isLeft) {
        super(box);
        this.slots = second;
        this.config = config;
        this.isLeft = isLeft;
    }

    // Drops codewords whose row lies outside the barcode's rows.
    public void removeInvalid(Slot[] slots, Slot metadata) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && (slots[i].rowNumber < 0 || slots[i].rowNumber >= metadata.rowNumber)) {
                slots[i] = null;
            }
        }
    }
}
