/*
 * A no-argument callback whose constructor fixes kind and what the six reference fields hold. Kind
 * 0 sets target to a stored SourceType, clears three text states and sets one state to null. Kind
 * 1 hands a new QrScanResultHandler, built from an item scope and four states, to a stored
 * Function1. Kind 2 maps the PassphraseMode in target, together with sub-options from other
 * states, to an integer and stores it in the state held in qrMode.
 */
package app.vault.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryFormCallback implements Function0 {
    public final int kind;
    public final O.b0_2 target;
    public final O.b0_2 source;
    public final O.b0_2 textInput;
    public final O.b0_2 variant;
    /**
     * Its content depends on kind: a state for kinds 0 and 2, an item scope for kind 1.
     */
    public final Object slip39Kind;
    /**
     * Holds the result state for kind 2, the SourceType for kind 0, and the Function1 for kind 1.
     */
    public final Object qrMode;

    /**
     * Kind 2; the sixth state becomes qrMode and receives the computed number.
     */
    public EntryFormCallback(O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4, O.b0_2 mutableState5, O.b0_2 mutableState6) {
        this.kind = 2;
        this.target = mutableState;
        this.source = mutableState2;
        this.textInput = mutableState3;
        this.variant = mutableState4;
        this.slip39Kind = mutableState5;
        this.qrMode = mutableState6;
    }

    /**
     * Kind 0; the fifth state is stored in slip39Kind and is cleared to "" on invoke.
     */
    public EntryFormCallback(SourceType sourceType, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4, O.b0_2 mutableState5) {
        this.kind = 0;
        this.qrMode = sourceType;
        this.target = mutableState;
        this.source = mutableState2;
        this.textInput = mutableState3;
        this.variant = mutableState4;
        this.slip39Kind = mutableState5;
    }

    /**
     * Kind 1; the function and item scope go into the two Object fields, and the four states go to
     * the handler on invoke.
     */
    public EntryFormCallback(Function1 function1, androidx.compose.foundation.lazy.LazyItemScope itemScope, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4) {
        this.kind = 1;
        this.qrMode = function1;
        this.slip39Kind = itemScope;
        this.target = mutableState;
        this.source = mutableState2;
        this.textInput = mutableState3;
        this.variant = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.setValue((SourceType) this.qrMode);
                this.source.setValue("");
                this.textInput.setValue("");
                // This state is reset to null rather than "", unlike the other three.
                this.variant.setValue(null);
                ((O.b0_2) this.slip39Kind).setValue("");
                break;
            case 1:
                ((Function1) this.qrMode).invoke(new QrScanResultHandler((androidx.compose.foundation.lazy.LazyItemScope) this.slip39Kind, this.target, this.source, this.textInput, this.variant));
                break;
            default:
                // Derives a numeric value from the selected mode and its sub-options
                int iOrdinal = ((PassphraseMode) this.target.getValue()).ordinal();
                // Only ordinal 0 can leave the default of 1. It becomes 2 when Y2.q_2.F0 returns
                // true for the source text, "text:" and false.
                int i = 1;
                switch (iOrdinal) {
                    case 0:
                        if (Y2.q_2.F0((String) this.source.getValue(), "text:", false)) {
                            i = 2;
                        }
                        break;
                    case 1:
                        i = 3;
                        break;
                    case 2:
                        // Sub-choice ordinals 0, 1 and 2 give 8, 23 and 30. Mode ordinal 10 also
                        // gives 23, so the stored number does not separate those two cases.
                        switch (((VaultOperationItem) this.textInput.getValue()).ordinal()) {
                            case 0:
                                i = 8;
                                break;
                            case 1:
                                i = 23;
                                break;
                            case 2:
                                i = 30;
                                break;
                            default:
                                // An ordinal past the known cases throws
                                // NoWhenBranchMatchedException, so new enum constants need a case
                                // here.
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    case 3:
                        i = 20;
                        break;
                    case 4:
                        // Slip39 gives 14; any other value, including null, gives 13.
                        i = ((VaultAccessItem) this.variant.getValue()) == VaultAccessItem.Slip39 ? 14 : 13;
                        break;
                    case 5:
                        i = 28;
                        break;
                    case 6:
                        // Qr gives 6; any other source, including null, gives 4.
                        i = ((SourceType) ((O.b0_2) this.slip39Kind).getValue()) == SourceType.Qr ? 6 : 4;
                        break;
                    case 7:
                        i = 9;
                        break;
                    case 8:
                        i = 15;
                        break;
                    case 9:
                        i = 12;
                        break;
                    case 10:
                        i = 23;
                        break;
                    case 11:
                        i = 19;
                        break;
                    // A mode ordinal above 11 ends here and throws instead of writing a value.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((O.b0_2) this.qrMode).setValue(Integer.valueOf(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
