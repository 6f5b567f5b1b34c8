/*
 * A one-argument callback that writes what it receives into the state holder and, depending on the
 * kind, also updates loadingState. Kinds 0 to 2 swap in an ImportedImage, kind 3 stores edited
 * text, kind 4 and every unlisted kind store a boolean, and kinds 10 and 11 store the value as
 * given. Each call returns B2.q_2.a.
 */
package app.vault.ui;

import app.vault2.ImportedImage;

public final class StateUpdater implements P2.c_2 {
    public final int kind;
    public final O.b0_2 state;
    public final O.b0_2 loadingState;

    public StateUpdater(int kind, O.b0_2 state, O.b0_2 loadingState) {
        this.kind = kind;
        this.state = state;
        this.loadingState = loadingState;
    }

    /** The replace-vault form's fields (10 the password, 11 the recovery-key groups): store what is typed. */
    public StateUpdater(int kind, O.b0_2 state) {
        // loadingState stays null here; kinds 10 and 11 are the only branches that never use it.
        this(kind, state, null);
    }

    @Override
    public final Object a(Object p0) {
        switch (this.kind) {
            // Cases 0, 1 and 2 run identical code.
            case 0: {
                ImportedImage image2 = (ImportedImage) p0;
                ImportedImage old = (ImportedImage) this.state.getValue();
                // The outgoing image has clearBytes() called before it is replaced; nothing is
                // cleared when there was no previous image. Loading is set to false only after the
                // new image is stored.
                if (old != null) {
                    old.clearBytes();
                }
                this.state.setValue(image2);
                PrivateKeyEncoder.setLoading(this.loadingState, false);
                return B2.q_2.a;
            }
            case 1: {
                ImportedImage image2 = (ImportedImage) p0;
                ImportedImage old = (ImportedImage) this.state.getValue();
                if (old != null) {
                    old.clearBytes();
                }
                this.state.setValue(image2);
                PrivateKeyEncoder.setLoading(this.loadingState, false);
                return B2.q_2.a;
            }
            case 2: {
                ImportedImage image2 = (ImportedImage) p0;
                ImportedImage old = (ImportedImage) this.state.getValue();
                if (old != null) {
                    old.clearBytes();
                }
                this.state.setValue(image2);
                PrivateKeyEncoder.setLoading(this.loadingState, false);
                return B2.q_2.a;
            }
            case 3: {
                String it = (String) p0;
                // The text and the limit 4096 go through Y2.j_2.g1 before being stored, and every
                // edit resets loadingState to null.
                String truncated = Y2.j_2.g1(it, 4096);
                this.state.setValue(truncated);
                this.loadingState.setValue(null);
                return B2.q_2.a;
            }
            case 4: {
                boolean text = ((Boolean) p0).booleanValue();
                this.state.setValue(text);
                // A false value also writes FALSE into loadingState; true leaves loadingState as
                // it was.
                if (!text) {
                    this.loadingState.setValue(Boolean.FALSE);
                }
                return B2.q_2.a;
            }
            case 10:
            case 11:
                this.state.setValue(p0);
                return B2.q_2.a;
            // Any kind not listed, such as 5, behaves exactly like kind 4.
            default: {
                boolean text = ((Boolean) p0).booleanValue();
                this.state.setValue(text);
                if (!text) {
                    this.loadingState.setValue(Boolean.FALSE);
                }
                return B2.q_2.a;
            }
        }
    }
}
