// Stands in for an R8-outlined piece of the Compose layout node code (no library counterpart):
// the body of Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) once the caller has
// found the hash changed. Hands on to the real composer. The other outlined copies
// (app.compose.NodeHelpers, app.nodes/app.support/hashes/keys.BoolHashes, outline.NodeOutlines,
// updates.KeyHashUpdates) point here.
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(key), (Function2) setter);
    }
}
