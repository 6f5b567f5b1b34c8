/*
 * Named group of catalog tools: OfflineToolCatalog builds one per moduleId, and functions holds
 * that module's OfflineTool entries in table order. Both fields are checked for null in the
 * constructor, so equals and hashCode can call them directly.
 */
package app.audit;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineToolModule {
    public final String id;
    public final List functions;

    public OfflineToolModule(String id, List functions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(functions, "functions");
        this.id = id;
        // The list is stored, not copied, so the catalog's grouping list and this field are the
        // same object.
        this.functions = functions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineToolModule)) {
            return false;
        }
        OfflineToolModule offlineToolModule = (OfflineToolModule) obj;
        return Intrinsics.areEqual(this.id, offlineToolModule.id) && Intrinsics.areEqual(this.functions, offlineToolModule.functions);
    }

    @Override
    public final int hashCode() {
        return this.functions.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OfflineToolModule(id=" + this.id + ", functions=" + this.functions + ")";
    }
}
