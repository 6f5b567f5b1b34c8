/*
 * Wraps one BigInteger as a Ring whose rank is always 1 and whose modulus is the wrapped number
 * itself. Equality and hashing both go to that number, so two instances holding equal values are
 * interchangeable as keys.
 */
package app.crypto.core;

import java.math.BigInteger;

public final class BigValue implements Ring {
    
    public final BigInteger value;
    
    public BigValue(BigInteger value) {
        
        // The value must be non-null, because equals and hashCode call methods on it.
        this.value = value;
    }
    
    @Override
    public final int rank() {
        
        return 1;
    }
    
    @Override
    public final BigInteger modulus() {
        
        return this.value;
    }
    
    @Override
    public final boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof BigValue)) return false;
        
        BigValue other = (BigValue) o;

        return this.value.equals(other.value);
    }
    
    @Override
    public final int hashCode() {
        
        return this.value.hashCode();
    }
}
