/*
 * Stores a value received through a(...) into one Compose MutableState, with kind choosing how the
 * value is checked and shaped first. String kinds reject null through
 * Intrinsics.checkNotNullParameter, then store either the text itself or what Y2.j_2.g1 returns
 * for the text and a per-kind number. Boolean, Integer, List, InspectionResult and untyped kinds
 * store the value after its cast. Kind 14 alone returns a DisposeAction bound to the same state
 * instead of B2.q_2.a.
 */
package app.vault.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterAction2 implements P2.c_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * kind is fixed per instance and must match what the caller passes, since each branch casts
     * value to its own type.
     */
    public StateSetterAction2(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object value) {
        androidx.compose.runtime.MutableState target = this.state;
        switch (this.kind) {
            case 0: {
                String text = (String) value;
                // checkNotNullParameter throws before setValue runs, so a null input leaves the
                // state unchanged.
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return B2.q_2.a;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // The number handed to g1 varies by kind: 160 here and in kinds 5 and 6, 32768 in
                // kind 4, and 512, 2048, 1024, 24, 256, 80, 262144 or 1000000 in later kinds.
                target.setValue(Y2.j_2.g1(text, 160));
                return B2.q_2.a;
            }
            case 2:
                // Unboxing with booleanValue() throws on null, so null never reaches the state;
                // Boolean.valueOf then stores a canonical Boolean. Kinds 9, 12, 28 and the default
                // follow the same rule.
                target.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return B2.q_2.a;
            case 3: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return B2.q_2.a;
            }
            case 4: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 32768));
                return B2.q_2.a;
            }
            case 5: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 160));
                return B2.q_2.a;
            }
            case 6: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 160));
                return B2.q_2.a;
            }
            case 7: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 512));
                return B2.q_2.a;
            }
            case 8: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 2048));
                return B2.q_2.a;
            }
            case 9:
                target.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return B2.q_2.a;
            case 10: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return B2.q_2.a;
            }
            case 11: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(text);
                return B2.q_2.a;
            }
            case 12:
                target.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return B2.q_2.a;
            case 13:
                // The same unboxing rule applies to an Integer: null throws, and any int value is
                // stored.
                target.setValue(Integer.valueOf(((Integer) value).intValue()));
                return B2.q_2.a;
            case 14:
                // Kind 14 only checks the DisposableEffectScope and writes nothing now. The
                // DisposeAction is built with kind 0 and the same state, and is the value returned
                // to the caller.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                return new DisposeAction(0, target);
            case 15: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 1024));
                return B2.q_2.a;
            }
            case 16: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                target.setValue(list);
                return B2.q_2.a;
            }
            case 17: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // 24 is the smallest number passed to g1 in this class.
                target.setValue(Y2.j_2.g1(text, 24));
                return B2.q_2.a;
            }
            case 18: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 256));
                return B2.q_2.a;
            }
            case 19: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 80));
                return B2.q_2.a;
            }
            case 20: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 1024));
                return B2.q_2.a;
            }
            case 21: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Kinds 21 and 25 pass 1000000, the largest number used here.
                target.setValue(Y2.j_2.g1(text, 1000000));
                return B2.q_2.a;
            }
            case 22: {
                Object option = value;
                // Any non-null object is accepted without a cast, so the state takes whatever
                // option type the caller sends.
                Intrinsics.checkNotNullParameter(option, "it");
                target.setValue(option);
                return B2.q_2.a;
            }
            case 23: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 80));
                return B2.q_2.a;
            }
            case 24: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 262144));
                return B2.q_2.a;
            }
            case 25: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                target.setValue(Y2.j_2.g1(text, 1000000));
                return B2.q_2.a;
            }
            case 26: {
                app.audit.InspectionResult payload = (app.audit.InspectionResult) value;
                // Kinds 26 and 27 store an InspectionResult only after the null check; a null
                // payload throws here instead of clearing the state.
                Intrinsics.checkNotNullParameter(payload, "it");
                target.setValue(payload);
                return B2.q_2.a;
            }
            case 27: {
                app.audit.InspectionResult payload = (app.audit.InspectionResult) value;
                Intrinsics.checkNotNullParameter(payload, "it");
                target.setValue(payload);
                return B2.q_2.a;
            }
            case 28:
                target.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return B2.q_2.a;
            default:
                // The default covers kinds above 28 and any negative kind, all of which treat
                // value as a Boolean.
                target.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return B2.q_2.a;
        }
    }
}
