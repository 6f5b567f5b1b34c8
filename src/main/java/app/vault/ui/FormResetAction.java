/*
 * Click handler that writes fixed values into one or two states. With no secondary state the
 * primary state is set to true whatever the variant. When a secondary state is present, the switch
 * in b picks the pair of values to write for each variant.
 */
package app.vault.ui;

import java.util.ArrayList;

public final class FormResetAction implements P2.a {
    public final int variant;
    public final O.b0_2 primaryState;
    public final O.b0_2 secondaryState;

    public FormResetAction(int variant, O.b0_2 primaryState, O.b0_2 secondaryState) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * The unlock screen's mode links (7 "use recovery access", 8 "use master password"): each
     * switches its one flag on.
     */
    public FormResetAction(int variant, androidx.compose.runtime.MutableState flag) {
        // A MutableState that is already an O.b0_2 is used as it is, and any other is wrapped in a
        // new O.b0_2. Passing null as the secondary state is what sends b to its set-true path.
        this(variant, flag instanceof O.b0_2 ? (O.b0_2) flag : new O.b0_2(flag), null);
    }

    @Override
    public final Object b() {
        // This check comes before the variant, so variant 7 built through this constructor sets
        // true, while variant 7 built with two states writes "" and true.
        if (this.secondaryState == null) {
            this.primaryState.setValue(Boolean.TRUE);
            return B2.q_2.a;
        }
        switch (this.variant) {
            case 0:
                this.primaryState.setValue(C2.y_2.E);
                Integer zero = 0;
                this.secondaryState.setValue(zero);
                return B2.q_2.a;
            case 1: {
                O.b0_2 mutableState = this.primaryState;
                // Flips the Boolean, then passes the new value to the CameraPreview held in the
                // secondary state; a null preview only skips that call.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                CameraPreview cameraPreview = (CameraPreview) this.secondaryState.getValue();
                if (cameraPreview != null) {
                    cameraPreview.setEnabled((Boolean) mutableState.getValue());
                }
                return B2.q_2.a;
            }
            case 2: {
                Boolean bool = Boolean.FALSE;
                this.primaryState.setValue(bool);
                this.secondaryState.setValue(bool);
                return B2.q_2.a;
            }
            // Variants 3 and 4 write the same pair of values.
            case 3:
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 4:
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 5:
                this.primaryState.setValue("");
                this.secondaryState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            // Variants 5 and 6 write the same pair of values; variant 7 differs only in setting
            // the secondary state to true.
            case 6:
                this.primaryState.setValue("");
                this.secondaryState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 7:
                this.primaryState.setValue("");
                this.secondaryState.setValue(Boolean.TRUE);
                return B2.q_2.a;
            // Every variant above 7 and every negative variant reaches this branch.
            default: {
                this.primaryState.setValue(Boolean.FALSE);
                // 14 empty slots joined with "|"
                ArrayList list = new ArrayList<>(14);
                for (int i = 0; i < 14; i++) {
                    list.add("");
                }
                // With 14 empty strings the joined text is thirteen "|" characters.
                String joined = C2.p_2.X0(list, "|", null, null, null, 62);
                this.secondaryState.setValue(joined);
                return B2.q_2.a;
            }
        }
    }
}
