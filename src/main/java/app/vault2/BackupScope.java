/*
 * Binds a vault profile id and a vault id into a validated value and decides which file names
 * belong to that pair. The constructor rejects ids that are not "default" or 32 lowercase hex
 * (profile) or not 32 lowercase hex (vault), and isBackupFileOf then matches file names against
 * the prefix built from both ids.
 */
package app.vault2;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class BackupScope {
    public final String profileId;
    public final String vaultId;

    /**
     * Both fields are assigned before validation, but a failed check throws, so no invalid
     * instance ever reaches a caller.
     */
    public BackupScope(String profileId, String vaultId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(vaultId, "vaultId");
        this.profileId = profileId;
        this.vaultId = vaultId;
        Pattern compile = Pattern.compile("default|[0-9a-f]{32}");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        if (!compile.matcher(profileId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pattern compile2 = Pattern.compile("[0-9a-f]{32}");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        if (!compile2.matcher(vaultId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * With profile "default" the prefix is "PeldaRio-auto-default-", then the 32-hex vault id and
     * a closing "-".
     */
    public final String scopePrefix() {
        return "PeldaRio-auto-" + this.profileId + "-" + this.vaultId + "-";
    }

    /**
     * A name passes only if it starts with scopePrefix() and the rest, after that prefix, matches
     * 8 digits, a dash, 6 digits, a dash, 32 hex digits and ".mastrvault"; any other tail returns
     * false.
     */
    public final boolean isBackupFileOf(String fileName) {
        if (!Y2.q_2.F0(fileName, scopePrefix(), false)) {
            return false;
        }
        Pattern compile = Pattern.compile("[0-9]{8}-[0-9]{6}-[0-9a-f]{32}\\.mastrvault");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(Y2.j_2.W0(fileName, scopePrefix())).matches();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupScope)) {
            return false;
        }
        BackupScope backupScope = (BackupScope) obj;
        if (!Intrinsics.areEqual(this.profileId, backupScope.profileId)) {
            return false;
        }
        return Intrinsics.areEqual(this.vaultId, backupScope.vaultId);
    }

    @Override
    public final int hashCode() {
        // Mixes both ids as 31 × profileId hash + vaultId hash, which matches equals comparing
        // exactly these two fields.
        return this.vaultId.hashCode() + (this.profileId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackupScope(profileId=" + this.profileId + ", vaultId=" + this.vaultId + ")";
    }
}
