/*
 * Holds the results of the app self-check as final fields, filled by
 * AssuranceReportFactory.buildReport. equals compares every stored field. hashCode folds the same
 * fields with a multiplier of 31 through helper calls. toString prints every field plus two fixed
 * entries that no field stores.
 */
package app.audit;

import hashing.BoolHashes;
import app.support.ColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class OfflineAssuranceReport {
    public final String packageName;
    public final boolean expectedPackage;
    public final String versionName;
    public final long versionCode;
    public final String signerSha256;
    public final boolean ownerSignerMatches;
    public final boolean debuggable;
    /**
     * As built by the factory, this is the sorted list of requested permissions, and
     * forbiddenPermissions is its subset found in NETWORK_PERMISSIONS, in the same order.
     */
    public final List requestedPermissions;
    public final ArrayList forbiddenPermissions;
    /**
     * The factory sets this to forbiddenPermissions.isEmpty(); the constructor does not check that
     * the two agree.
     */
    public final boolean noNetworkPermissionDeclared;

    public OfflineAssuranceReport(String packageName, boolean expectedPackage, String versionName, long versionCode, String signerSha256, boolean ownerSignerMatches, boolean debuggable, List requestedPermissions, ArrayList forbiddenPermissions, boolean noNetworkPermissionDeclared) {
        this.packageName = packageName;
        this.expectedPackage = expectedPackage;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signerSha256 = signerSha256;
        this.ownerSignerMatches = ownerSignerMatches;
        this.debuggable = debuggable;
        this.requestedPermissions = requestedPermissions;
        this.forbiddenPermissions = forbiddenPermissions;
        this.noNetworkPermissionDeclared = noNetworkPermissionDeclared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineAssuranceReport)) {
            return false;
        }
        OfflineAssuranceReport other = (OfflineAssuranceReport) obj;
        // Strings and lists are compared with equals, so two reports whose permission lists hold
        // the same names in different orders are not equal.
        if (!this.packageName.equals(other.packageName) || this.expectedPackage != other.expectedPackage || !this.versionName.equals(other.versionName) || this.versionCode != other.versionCode || !this.signerSha256.equals(other.signerSha256) || this.ownerSignerMatches != other.ownerSignerMatches || this.debuggable != other.debuggable || !this.requestedPermissions.equals(other.requestedPermissions) || !this.forbiddenPermissions.equals(other.forbiddenPermissions) || this.noNetworkPermissionDeclared != other.noNetworkPermissionDeclared) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, so equal reports hash alike; the two
        // added constants shift every hash the same way and do not change which reports collide.
        int start = ColorScheme.hashString(BoolHashes.hashBoolean(this.packageName.hashCode() * 31, 31, this.expectedPackage), 31, this.versionName);
        int middle = BoolHashes.hashBoolean(BoolHashes.hashBoolean(ColorScheme.hashString(((Long.hashCode(this.versionCode) + start) * 31 + 718234191) * 31, 31, this.signerSha256), 31, this.ownerSignerMatches), 31, this.debuggable);
        int withRequested = BoolHashes.hashObject(this.requestedPermissions, middle, 31);
        int withForbidden = (this.forbiddenPermissions.hashCode() + withRequested) * 31;
        return (Boolean.hashCode(this.noNetworkPermissionDeclared) + withForbidden) * 31 - 1247953958;
    }

    @Override
    public final String toString() {
        // The two fixed entries come from literals, so they print the same for every report and
        // take no part in equals or hashCode.
        return "OfflineAssuranceReport(packageName=" + this.packageName + ", expectedPackage=" + this.expectedPackage + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", sourceCommit=24c444df7aa039e9ce741342efc30ff2ba8011fd, signerSha256=" + this.signerSha256 + ", ownerSignerMatches=" + this.ownerSignerMatches + ", debuggable=" + this.debuggable + ", requestedPermissions=" + this.requestedPermissions + ", forbiddenPermissions=" + this.forbiddenPermissions + ", noNetworkPermissionDeclared=" + this.noNetworkPermissionDeclared + ", distributionChannel=solana-dapp-store-pro)";
    }
}
