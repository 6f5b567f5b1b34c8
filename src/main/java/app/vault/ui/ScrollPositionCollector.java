/*
 * Receives int pairs from a flow and writes them, as its sixth and seventh arguments, into a copy
 * of the VaultPresentationState currently held in valueFlow, then passes the copy to the callback
 * currently held in stateFlow. Case 0 acts only when enabled is false, and the default branch only
 * when it is true, so a given instance either always forwards or never does.
 */
package app.vault.ui;

import app.vault2.VaultPresentationState;

/** Collector that copies an emitted pair of ints into the presentation state. */
public final class ScrollPositionCollector implements c3.g_2 {
    /**
     * Holds the callback that receives the updated state; it is read on each emission.
     */
    public final O.b0_2 stateFlow;
    public final boolean enabled;
    public final int switchId;
    /**
     * Holds the current presentation state, which is copied on each emission.
     */
    public final O.b0_2 valueFlow;

    public ScrollPositionCollector(boolean enabled, O.b0_2 stateFlow, O.b0_2 valueFlow, int switchId) {
        this.switchId = switchId;
        this.enabled = enabled;
        this.stateFlow = stateFlow;
        this.valueFlow = valueFlow;
    }

    @Override
    public final Object m(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = B2.q_2.a;
        Object received = value;
        O.b0_2 valueFlow = this.valueFlow;
        O.b0_2 stateFlow = this.stateFlow;
        switch (this.switchId) {
            case 0: {
                B2.h_2 pair = (B2.h_2) received;
                int first = ((Number) pair.E).intValue();
                int second = ((Number) pair.F).intValue();
                boolean enabled = this.enabled;
                if (enabled) {
                } else {
                    P2.c_2 callback = (P2.c_2) stateFlow.getValue();
                    // Both ints are written into the copy; the other arguments are passed as null,
                    // false or 0, and copy$default is called with the mask 415.
                    VaultPresentationState updated = VaultPresentationState.copy$default((VaultPresentationState) valueFlow.getValue(), null, null, null, false, null, first, second, null, null, 415);
                    callback.a(updated);
                }
                return unit;
            }
            default: {
                B2.h_2 pair = (B2.h_2) received;
                int first = ((Number) pair.E).intValue();
                int second = ((Number) pair.F).intValue();
                boolean enabled = this.enabled;
                if (!enabled) {
                } else {
                    P2.c_2 callback = (P2.c_2) stateFlow.getValue();
                    VaultPresentationState updated = VaultPresentationState.copy$default((VaultPresentationState) valueFlow.getValue(), null, null, null, false, null, first, second, null, null, 415);
                    callback.a(updated);
                }
                return unit;
            }
        }
    }
}
