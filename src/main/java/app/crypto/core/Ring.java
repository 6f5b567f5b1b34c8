/*
 * Contract for values that expose an integer rank and a BigInteger modulus.
 */
package app.crypto.core;

import java.math.BigInteger;

public interface Ring {
    int rank();

    BigInteger modulus();
}
