// Stands in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy under a humanized name, as the app's
// MultiHolder implements it (with the humanized SlotIdSet).
package subcompose;

public interface SlotReusePolicy {
    void getSlotsToRetain(SlotIdSet slotIds);

    boolean areCompatible(Object slotId, Object reusableSlotId);
}
