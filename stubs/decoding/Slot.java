// Stands in for zxing's pdf417 Codeword merged with its BarcodeMetadata (both package-private
// there): value and row number of a codeword; column count and row count of the barcode.
package decoding;

public class Slot extends pdf417.CodeWord {
    public int columnCount;
    public int bucket;

    public Slot(int value, int bucket) {
        super(value);
        this.bucket = bucket;
    }

    // The row a row-indicator codeword names: its value / 30 * 3 plus its bucket / 3.
    public void assignRowNumber() {
        rowNumber = (value / 30) * 3 + bucket / 3;
    }
}
