/*
 * Forwards a payload string to onPayload, first marking openState closed through MCardKt.setOpen
 * unless keepOpen is set.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadHandler implements P2.c_2 {
    public final int kind;
    public final boolean keepOpen;
    public final P2.c_2 onPayload;
    public final O.b0_2 openState;

    public PayloadHandler(boolean keepOpen, P2.c_2 onPayload, O.b0_2 openState, int kind) {
        this.kind = kind;
        this.keepOpen = keepOpen;
        this.onPayload = onPayload;
        this.openState = openState;
    }

    @Override
    public final Object a(Object obj) {
        String payload = (String) obj;
        switch (this.kind) {
            case 0:
                // Both kinds run the same steps: a null payload throws before any state change,
                // and the open state is cleared before the callback, so onPayload always runs
                // after it is closed.
                Intrinsics.checkNotNullParameter(payload, "payload");
                if (!this.keepOpen) {
                    MCardKt.setOpen(this.openState, false);
                }
                this.onPayload.a(payload);
                return B2.q_2.a;
            default:
                Intrinsics.checkNotNullParameter(payload, "payload");
                if (!this.keepOpen) {
                    MCardKt.setOpen(this.openState, false);
                }
                this.onPayload.a(payload);
                return B2.q_2.a;
        }
    }
}
