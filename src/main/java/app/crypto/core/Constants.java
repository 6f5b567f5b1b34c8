package app.crypto.core;

import java.math.BigInteger;

/**
 * Shared BigValue instances for 2 and 3, created once at class load.
 */
public abstract class Constants {
    public static final BigValue TWO = new BigValue(BigInteger.valueOf(2));
    public static final BigValue THREE = new BigValue(BigInteger.valueOf(3));
}
