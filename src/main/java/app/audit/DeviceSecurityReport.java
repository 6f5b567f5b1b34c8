/*
 * Immutable value that holds one snapshot of device and app security checks: lock-screen state,
 * biometric and patch status, the debuggable flag, keystore capabilities, and results for the
 * signing certificate and signer hash. The constructor only stores its eleven arguments and
 * rejects a null signer hash. equals, hashCode and toString each use all eleven fields, so two
 * reports are equal only when every check matches.
 */
package app.audit;

import app.support.ColorScheme;

import kotlin.jvm.internal.Intrinsics;
import n0.BoolHashes;

public final class DeviceSecurityReport {
    public final AndroidDeviceProfile deviceProfile;
    public final boolean deviceSecure;
    public final String biometricStatus;
    public final String securityPatch;
    public final boolean appDebuggable;
    public final boolean hardwareKeystore;
    public final String keySecurityLevel;
    public final boolean strongBoxAvailable;
    public final boolean embeddedOwnerCertificateMatches;
    public final boolean officialAppSignature;
    public final String signerSha256;

    public DeviceSecurityReport(AndroidDeviceProfile deviceProfile, boolean deviceSecure, String biometricStatus, String securityPatch, boolean appDebuggable, boolean hardwareKeystore, String keySecurityLevel, boolean strongBoxAvailable, boolean embeddedOwnerCertificateMatches, boolean officialAppSignature, String signerSha256) {
        // Only signerSha256 is null-checked. deviceProfile and the three other strings are stored
        // as given, and equals tolerates nulls in them because Intrinsics.areEqual treats two
        // nulls as equal.
        Intrinsics.checkNotNullParameter(signerSha256, "signerSha256");
        this.deviceProfile = deviceProfile;
        this.deviceSecure = deviceSecure;
        this.biometricStatus = biometricStatus;
        this.securityPatch = securityPatch;
        this.appDebuggable = appDebuggable;
        this.hardwareKeystore = hardwareKeystore;
        this.keySecurityLevel = keySecurityLevel;
        this.strongBoxAvailable = strongBoxAvailable;
        this.embeddedOwnerCertificateMatches = embeddedOwnerCertificateMatches;
        this.officialAppSignature = officialAppSignature;
        this.signerSha256 = signerSha256;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSecurityReport)) {
            return false;
        }
        DeviceSecurityReport deviceSecurityReport = (DeviceSecurityReport) other;
        // Booleans are compared with ==, and reference fields with Intrinsics.areEqual. The chain
        // stops at the first field that differs.
        return Intrinsics.areEqual(this.deviceProfile, deviceSecurityReport.deviceProfile) && this.deviceSecure == deviceSecurityReport.deviceSecure && Intrinsics.areEqual(this.biometricStatus, deviceSecurityReport.biometricStatus) && Intrinsics.areEqual(this.securityPatch, deviceSecurityReport.securityPatch) && this.appDebuggable == deviceSecurityReport.appDebuggable && this.hardwareKeystore == deviceSecurityReport.hardwareKeystore && Intrinsics.areEqual(this.keySecurityLevel, deviceSecurityReport.keySecurityLevel) && this.strongBoxAvailable == deviceSecurityReport.strongBoxAvailable && this.embeddedOwnerCertificateMatches == deviceSecurityReport.embeddedOwnerCertificateMatches && this.officialAppSignature == deviceSecurityReport.officialAppSignature && Intrinsics.areEqual(this.signerSha256, deviceSecurityReport.signerSha256);
    }

    public int hashCode() {
        // Fields enter the chain in declaration order, starting from deviceProfile.hashCode()
        // times 31. Each helper call receives the running value, the multiplier 31 and the next
        // field. signerSha256's hashCode is added last, outside the chain.
        return this.signerSha256.hashCode() + BoolHashes.c(BoolHashes.c(BoolHashes.c(ColorScheme.c(BoolHashes.c(BoolHashes.c(ColorScheme.c(ColorScheme.c(BoolHashes.c(this.deviceProfile.hashCode() * 31, 31, this.deviceSecure), 31, this.biometricStatus), 31, this.securityPatch), 31, this.appDebuggable), 31, this.hardwareKeystore), 31, this.keySecurityLevel), 31, this.strongBoxAvailable), 31, this.embeddedOwnerCertificateMatches), 31, this.officialAppSignature);
    }

    public String toString() {
        // Every field appears in declaration order, and the signer hash is printed in full.
        return "DeviceSecurityReport(deviceProfile=" + this.deviceProfile + ", deviceSecure=" + this.deviceSecure + ", biometricStatus=" + this.biometricStatus + ", securityPatch=" + this.securityPatch + ", appDebuggable=" + this.appDebuggable + ", hardwareKeystore=" + this.hardwareKeystore + ", keySecurityLevel=" + this.keySecurityLevel + ", strongBoxAvailable=" + this.strongBoxAvailable + ", embeddedOwnerCertificateMatches=" + this.embeddedOwnerCertificateMatches + ", officialAppSignature=" + this.officialAppSignature + ", signerSha256=" + this.signerSha256 + ")";
    }
}
