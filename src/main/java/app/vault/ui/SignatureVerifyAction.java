/*
 * Passes the current key and signature text to the verifier callback and names the scheme by kind:
 * "pgp" for 0 and "minisign" for any other value. The fourth argument is a StateSetterAction2
 * wrapping resultState, built with 26 for the pgp branch and 27 otherwise. invoke itself returns
 * Unit in both branches.
 */
package app.vault.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SignatureVerifyAction implements Function0 {
    public final int kind;
    public final Function4 verifier;
    public final MutableState keyInput;
    public final MutableState signatureInput;
    public final MutableState resultState;

    public SignatureVerifyAction(Function4 function4, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.verifier = function4;
        this.keyInput = mutableState;
        this.signatureInput = mutableState2;
        this.resultState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both inputs are read at call time, so the verifier gets whatever the two states
                // hold at the moment of the click.
                this.verifier.invoke("pgp", (String) this.keyInput.getValue(), (String) this.signatureInput.getValue(), new StateSetterAction2(26, this.resultState));
                return Unit.INSTANCE;
            default:
                this.verifier.invoke("minisign", (String) this.keyInput.getValue(), (String) this.signatureInput.getValue(), new StateSetterAction2(27, this.resultState));
                return Unit.INSTANCE;
        }
    }
}
