/*
 * Immutable value pairing a package name with a set of fingerprints, with equals, hashCode and
 * toString all built from both fields, so instances can act as set members or map keys.
 */
package app.credentials;

import java.util.LinkedHashSet;

public final class PrivilegedApp {
    public final String packageName;
    /**
     * Raw LinkedHashSet; set equality compares contents, so the same fingerprints added in a
     * different order still compare equal.
     */
    public final LinkedHashSet fingerprints;

    public PrivilegedApp(String packageName, LinkedHashSet fingerprints) {
        this.packageName = packageName;
        this.fingerprints = fingerprints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivilegedApp)) {
            return false;
        }
        PrivilegedApp other = (PrivilegedApp) obj;
        String otherPackageName = other.packageName;
        if (!this.packageName.equals(otherPackageName)) {
            return false;
        }
        if (!fingerprints.equals(other.fingerprints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * packageName hash + fingerprints hash; packageName must be non-null, since
        // both this and equals call methods on it.
        int i = packageName.hashCode() * 31;
        return fingerprints.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PrivilegedApp(packageName=" + packageName + ", fingerprints=" + fingerprints + ")";
    }
}
