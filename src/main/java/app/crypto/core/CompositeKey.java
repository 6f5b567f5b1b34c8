/*
 * Pairs a BigValue with an IntVector of coefficients as a Ring. modulus() unwraps the BigValue,
 * rank() reads the final coefficient, and two keys are equal only when both parts are equal.
 */
package app.crypto.core;

import java.math.BigInteger;

public final class CompositeKey implements Ring {
    
    public final BigValue value;
    
    public final IntVector coefficients;
    
    public CompositeKey(BigValue value, IntVector coefficients) {
        
        this.value        = value;
        this.coefficients = coefficients;
    }
    
    @Override
    public final int rank() {
        
        // For coefficients [1, 0, 5] the rank is 5; an empty array throws
        // ArrayIndexOutOfBoundsException.
        int[] vals = this.coefficients.values;
        
        // O grau é o último elemento do vetor
        return vals[vals.length - 1];
    }
    
    @Override
    public final BigInteger modulus() {
        
        return this.value.value;
    }
    
    @Override
    public final boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof CompositeKey)) return false;
        
        CompositeKey other = (CompositeKey) o;
        BigValue otherValue = other.value;
        
        return this.value.equals(otherValue) && this.coefficients.equals(other.coefficients);
    }
    
    @Override
    public final int hashCode() {
        
        // Both parts that equals compares feed the hash, so equal keys hash equally; the
        // coefficient hash is rotated 16 bits before the XOR.
        return this.value.value.hashCode() ^ Integer.rotateLeft(org.bouncycastle.util.Arrays.hashCode(this.coefficients.values), 16);
    }
}
