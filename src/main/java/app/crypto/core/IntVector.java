package app.crypto.core;

import java.util.Arrays;

/**
 * Holds its own copy of an int array and compares by contents, so arrays with the same elements in
 * the same order are equal.
 */
public final class IntVector {
    
    public final int[] values;
    
    public IntVector(int[] values) {
        
        // Cloning keeps later writes to the caller's array from reaching this vector.
        this.values = values.clone();
    }
    
    @Override
    public final boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof IntVector)) return false;
        
        int[] other = ((IntVector) o).values;
        
        return Arrays.equals(this.values, other);
    }
    
    @Override
    public final int hashCode() {
        
        return org.bouncycastle.util.Arrays.hashCode(this.values);
    }
}
