/*
 * Bundles a vault id, its root key bytes and optional metadata for an open store. The key is
 * compared by content and printed masked.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class StoreSession {

    public final String vaultId; public final byte[] rootKey; public final VaultMetadata metadata;

    /**
     * Stores the caller's array itself, so later writes to that array change this session's key,
     * equality and hash.
     */
    public StoreSession(String vaultId, byte[] rootKey, VaultMetadata metadata) {
        Intrinsics.checkNotNullParameter(vaultId, "vaultId"); Intrinsics.checkNotNullParameter(rootKey, "rootKey");
        this.vaultId = vaultId; this.rootKey = rootKey; this.metadata = metadata;
    }

    public String toString() { return "StoreSession(vaultId=" + vaultId + ", rootKey=***, metadata=" + metadata + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoreSession) {
                StoreSession storeSession = (StoreSession)obj;
                return Intrinsics.areEqual(vaultId, storeSession.vaultId) && Arrays.equals(rootKey, storeSession.rootKey) && Intrinsics.areEqual(metadata, storeSession.metadata);
            } else return false;
        } else return true;
    }

    public int hashCode() { return (metadata == null ? 0 : metadata.hashCode()) + (Arrays.hashCode(rootKey) + vaultId.hashCode() * 31) * 31; }

}
