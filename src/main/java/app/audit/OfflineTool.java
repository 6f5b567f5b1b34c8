/*
 * One entry of the offline tool catalog: a number, a string id, the id of the module it is grouped
 * under, a CheckKind claim and an expertOnly flag. Equality and hashing cover all five fields.
 */
package app.audit;

public final class OfflineTool {
    /**
     * OfflineToolCatalog checks the numbers of all entries together when the class loads, and
     * fails loading if they do not match its expected set.
     */
    public final int number;
    public final String id;
    /**
     * OfflineToolCatalog groups entries that share this value into one OfflineToolModule, in the
     * order each value is first seen.
     */
    public final String moduleId;
    public final CheckKind claim;
    public final boolean expertOnly;

    public OfflineTool(int number, String id, String moduleId, CheckKind claim, boolean expertOnly) {
        this.number = number;
        this.id = id;
        this.moduleId = moduleId;
        this.claim = claim;
        this.expertOnly = expertOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineTool)) {
            return false;
        }
        OfflineTool offlineTool = (OfflineTool) obj;
        if (this.number != offlineTool.number) {
            return false;
        }
        if (!this.id.equals(offlineTool.id)) {
            return false;
        }
        if (!this.moduleId.equals(offlineTool.moduleId)) {
            return false;
        }
        // claim is compared with != on references, not with equals.
        if (this.claim != offlineTool.claim) {
            return false;
        }
        return this.expertOnly == offlineTool.expertOnly;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.expertOnly) + ((this.claim.hashCode() + A.h_2.c(A.h_2.c(Integer.hashCode(this.number) * 31, 31, this.id), 31, this.moduleId)) * 31);
    }

    @Override
    public final String toString() {
        return "OfflineToolFunction(number=" + this.number + ", id=" + this.id + ", moduleId=" + this.moduleId + ", claim=" + this.claim + ", expertOnly=" + this.expertOnly + ")";
    }
}
