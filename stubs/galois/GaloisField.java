// Stands in for zxing's GenericGF (Reed-Solomon arithmetic in GF(2^n)); its polynomials are the
// app's merged holder (kind 10), so this keeps the tables itself. DEFAULT_FIELD is QR_CODE_FIELD_256.
package galois;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final app.core.MultiHolder zero;
    public final int size;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new app.core.MultiHolder(this, new int[] {0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
