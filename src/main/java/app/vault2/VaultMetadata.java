/*
 * Holds a schema number, a vault id, an unlock policy of type BackupMode and a records list, with
 * equals, hashCode and toString built over all four fields.
 */
package app.vault2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class VaultMetadata {
    /**
     * Not final, like unlockPolicy: changing either after the object is placed in a hash-based
     * collection changes hashCode and breaks lookups of that object.
     */
    public int schemaVersion;
    public final String vaultId;
    public BackupMode unlockPolicy;
    /**
     * The final reference fixes which list is held, but adding or removing records still changes
     * equals and hashCode.
     */
    public final ArrayList records;

    public VaultMetadata(int schemaVersion, String vaultId, BackupMode unlockPolicy, ArrayList records) {
        Intrinsics.checkNotNullParameter(vaultId, "vaultId");
        Intrinsics.checkNotNullParameter(unlockPolicy, "unlockPolicy");
        this.schemaVersion = schemaVersion;
        this.vaultId = vaultId;
        this.unlockPolicy = unlockPolicy;
        this.records = records;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VaultMetadata)) return false;
        VaultMetadata other = (VaultMetadata) obj;
        if (this.schemaVersion != other.schemaVersion) return false;
        if (!Intrinsics.areEqual(this.vaultId, other.vaultId)) return false;
        // unlockPolicy is compared with !=, so equality here means the same object.
        if (this.unlockPolicy != other.unlockPolicy) return false;
        // records is not passed to Intrinsics.checkNotNullParameter, but equals and hashCode call methods on it directly.
        // A null records throws NullPointerException here.
        if (!this.records.equals(other.records)) return false;
        return true;
    }

    public int hashCode() {
        int r = Integer.hashCode(this.schemaVersion);
        r = r * 31 + this.vaultId.hashCode();
        r = r * 31 + this.unlockPolicy.hashCode();
        return r * 31 + this.records.hashCode();
    }

    public String toString() {
        return "Metadata(schema=" + this.schemaVersion + ", vaultId=" + this.vaultId
                + ", unlockPolicy=" + this.unlockPolicy + ", records=" + this.records + ")";
    }
}
