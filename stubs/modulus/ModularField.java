// Stands in for zxing's pdf417 ModulusGF (arithmetic modulo a prime, 929 for PDF417); its
// polynomials are the app's merged holder (kind 18), so this keeps the tables itself.
package modulus;

public final class ModularField {
    public static final ModularField PDF417 = new ModularField(929, 3);

    public final int[] expTable;
    public final int[] logTable;
    public final app.core.MultiHolder zero;
    public final int modulus;

    public ModularField(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new app.core.MultiHolder(this, new int[] {0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
