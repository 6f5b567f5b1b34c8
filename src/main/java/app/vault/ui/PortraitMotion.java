/*
 * Value holder for four float motion parameters, with field-by-field equality, a matching hash and
 * a readable toString.
 */
package app.vault.ui;

public final class PortraitMotion {
    
    public final float rotationZ;
    public final float rotationY;
    public final float translationY;
    public final float scale;
    
    public PortraitMotion(float rotationZ, float rotationY, float translationY, float scale) {
        
        this.rotationZ = rotationZ;
        this.rotationY = rotationY;
        this.translationY = translationY;
        this.scale = scale;
    }
    
    @Override
    public final boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof PortraitMotion)) return false;
        
        PortraitMotion other = (PortraitMotion) o;
        
        float otherRotationZ = other.rotationZ;
        
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the Float.hashCode used below.
        if (Float.compare(this.rotationZ, otherRotationZ) != 0) return false;
        if (Float.compare(this.rotationY, other.rotationY) != 0) return false;
        if (Float.compare(this.translationY, other.translationY) != 0) return false;
        if (Float.compare(this.scale, other.scale) != 0) return false;
        
        return true;
    }
    
    @Override
    public final int hashCode() {
        
        // Folds the four Float.hashCode values through n0.F_2.a with 31, over the same fields
        // equals compares, so equal motions hash equally.
        return Float.hashCode(this.scale) + n0.F_2.a(this.translationY, n0.F_2.a(this.rotationY, Float.hashCode(this.rotationZ) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        
        return "CreatorPortraitMotion(rotationZ=" + this.rotationZ + ", rotationY=" + this.rotationY + ", translationY=" + this.translationY + ", scale=" + this.scale + ")";
    }
}
