/*
 * Stores one incoming value into a Compose MutableState, and kind picks the handling from 29
 * numbered branches plus a default. Most branches take a String, reject null with
 * Intrinsics.checkNotNullParameter, and store the result of Y2.j_2.g1 called with a
 * branch-specific number. The other branches store the text unchanged, or re-box a Boolean or an
 * Integer. The caller must pair a kind with the type it sends, because every branch casts its
 * argument and a mismatch throws ClassCastException.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements P2.c_2 {

    /**
     * Selects the branch in a(); any value outside 0–28 reaches the default, which stores the text
     * as given.
     */
    public final int kind;

    /**
     * Receives every value written by a(); the class keeps no other state.
     */
    public final androidx.compose.runtime.MutableState state;

    public ValueSetter(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        // Each case stores the value of one input; many texts are cut to that input's length limit
        switch (this.kind) {
            // The numbers passed to g1 repeat across kinds: 160 for kinds 0, 7 and 22; 16 for
            // kinds 13 through 18; and 32 for kinds 20 and 21.
            case 0: {
                String text = (String) obj;
                // A null string throws here, before the state is touched.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 160));
                return B2.q_2.a;
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 512));
                return B2.q_2.a;
            }
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 4096));
                return B2.q_2.a;
            }
            // The Boolean branches (3, 12, 26 and 28) have no null check, so a null argument fails
            // at booleanValue() with a NullPointerException, and a String argument fails the cast.
            case 3: {
                Boolean checked = (Boolean) obj;
                // Boolean.valueOf stores the shared Boolean.TRUE or Boolean.FALSE instance rather
                // than the caller's object.
                this.state.setValue(Boolean.valueOf(checked.booleanValue()));
                return B2.q_2.a;
            }
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 2048));
                return B2.q_2.a;
            }
            case 5: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // 65536 is the largest number used with g1; the smallest is 10, in kind 8.
                this.state.setValue(Y2.j_2.g1(text, 65536));
                return B2.q_2.a;
            }
            // Like kinds 9–11, 23–25 and the default, this branch stores the text with no number
            // applied, so the caller alone bounds its length.
            case 6: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 7: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 160));
                return B2.q_2.a;
            }
            case 8: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 10));
                return B2.q_2.a;
            }
            case 9: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 10: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 11: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 12: {
                Boolean checked = (Boolean) obj;
                this.state.setValue(Boolean.valueOf(checked.booleanValue()));
                return B2.q_2.a;
            }
            case 13: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 16));
                return B2.q_2.a;
            }
            case 14: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 16));
                return B2.q_2.a;
            }
            case 15: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 16));
                return B2.q_2.a;
            }
            case 16: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 16));
                return B2.q_2.a;
            }
            case 17: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 16));
                return B2.q_2.a;
            }
            case 18: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 16));
                return B2.q_2.a;
            }
            case 19: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 80));
                return B2.q_2.a;
            }
            case 20: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 32));
                return B2.q_2.a;
            }
            case 21: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 32));
                return B2.q_2.a;
            }
            case 22: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(Y2.j_2.g1(text, 160));
                return B2.q_2.a;
            }
            case 23: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 24: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 25: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
            case 26: {
                Boolean checked = (Boolean) obj;
                this.state.setValue(Boolean.valueOf(checked.booleanValue()));
                return B2.q_2.a;
            }
            // This is the only Integer branch: a null argument throws at intValue(), and
            // Integer.valueOf returns cached instances for values from −128 to 127.
            case 27: {
                Integer number = (Integer) obj;
                this.state.setValue(Integer.valueOf(number.intValue()));
                return B2.q_2.a;
            }
            case 28: {
                Boolean checked = (Boolean) obj;
                this.state.setValue(Boolean.valueOf(checked.booleanValue()));
                return B2.q_2.a;
            }
            // Reached by any kind above 28 or below 0; it checks for null and then stores the text
            // unchanged.
            default: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return B2.q_2.a;
            }
        }
    }
}
