/*
 * Carries the settings for generating a password as an immutable value, with field-by-field
 * equality, hashing and text form. Five settings come from the caller, while excludeAmbiguous is
 * fixed by the constructor.
 */
package app.vault2;

import app.hashing.BoolHashes;

public final class PasswordGeneratorOptions {
    public final int length;
    public final boolean uppercase;
    public final boolean lowercase;
    public final boolean digits;
    public final boolean symbols;
    public final boolean excludeAmbiguous;

    /**
     * No check is made here, so a zero or negative length, or all four character classes switched
     * off, are stored as given.
     */
    public PasswordGeneratorOptions(int length, boolean uppercase, boolean lowercase, boolean digits, boolean symbols) {
        this.length = length;
        this.uppercase = uppercase;
        this.lowercase = lowercase;
        this.digits = digits;
        this.symbols = symbols;
        // The constructor has no parameter for this flag, so every instance built here has it set
        // to true.
        this.excludeAmbiguous = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordGeneratorOptions)) {
            return false;
        }
        PasswordGeneratorOptions passwordGeneratorOptions = (PasswordGeneratorOptions) obj;
        if (this.length != passwordGeneratorOptions.length) {
            return false;
        }
        if (this.uppercase != passwordGeneratorOptions.uppercase) {
            return false;
        }
        if (this.lowercase != passwordGeneratorOptions.lowercase) {
            return false;
        }
        if (this.digits != passwordGeneratorOptions.digits) {
            return false;
        }
        if (this.symbols != passwordGeneratorOptions.symbols) {
            return false;
        }
        return this.excludeAmbiguous == passwordGeneratorOptions.excludeAmbiguous;
    }

    /**
     * Hashes exactly the six fields that equals compares, length first and excludeAmbiguous added
     * last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.excludeAmbiguous) + BoolHashes.addBoolean(BoolHashes.addBoolean(BoolHashes.addBoolean(BoolHashes.addBoolean(Integer.hashCode(this.length) * 31, 31, this.uppercase), 31, this.lowercase), 31, this.digits), 31, this.symbols);
    }

    public final String toString() {
        return "PasswordGeneratorOptions(length=" + this.length + ", uppercase=" + this.uppercase + ", lowercase=" + this.lowercase + ", digits=" + this.digits + ", symbols=" + this.symbols + ", excludeAmbiguous=" + this.excludeAmbiguous + ")";
    }
}
