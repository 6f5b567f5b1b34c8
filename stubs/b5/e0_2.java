// Stands in for org.bouncycastle.math.raw.Nat: X = fromBigInteger(bits, value).
package b5;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;

public final class e0_2 {
    private e0_2() {
    }

    public static int[] X(int bits, BigInteger value) {
        return Nat.fromBigInteger(bits, value);
    }
}
