// Stands in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet under a humanized name
// (ids = the slot ids; removing through their iterator drops a slot from reuse, as in the real set).
package subcompose;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SlotIdSet {
    public final Set<Object> ids = new LinkedHashSet<>();
}
