/*
 * Handles a new string from an import input in one of two ways chosen by kind, and writes the
 * results into four O.b0_2 holders shared with the caller. Kind 0 stores the decoded text, empties
 * two holders and stores what app.audit.QrPayloadParser.parseQrPayload returns. Kind 1 reads a
 * PassphraseMode and a SourceType from the holders, and stores the input with a size number picked
 * from the mode.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ImportInputHandler implements P2.c_2 {
    public final int kind;
    public final O.b0_2 text;
    public final O.b0_2 error;
    public final O.b0_2 format;
    public final O.b0_2 parsed;

    /**
     * Sets kind 1. In that branch the holders are read as mode, limited text, source type and a
     * string to empty, not in the roles their field names suggest.
     */
    public ImportInputHandler(O.b0_2 text, O.b0_2 error, O.b0_2 format, O.b0_2 parsed) {
        this.kind = 1;
        this.text = text;
        this.error = error;
        this.format = format;
        this.parsed = parsed;
    }

    /**
     * Sets kind 0. The scope argument is not kept.
     */
    public ImportInputHandler(androidx.compose.foundation.lazy.LazyItemScope scope, O.b0_2 text, O.b0_2 error, O.b0_2 format, O.b0_2 parsed) {
        this.kind = 0;
        this.text = text;
        this.error = error;
        this.format = format;
        this.parsed = parsed;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 0: {
                String decoded = (String) value;
                Intrinsics.checkNotNullParameter(decoded, "decoded");
                this.text.setValue(decoded);
                this.error.setValue("");
                // Error and format are emptied before parsing, and the catch below writes nothing
                // to them, so a failed parse leaves both empty.
                this.format.setValue("");
                Object result;
                try {
                    result = app.audit.QrPayloadParser.parseQrPayload(decoded);
                } catch (Throwable e) {
                    result = S2.a.I(e);
                }
                // A failed parse clears the payload.
                this.parsed.setValue((app.audit.InspectionResult) (result instanceof kotlin.Result.Failure ? null : result));
                return B2.q_2.a;
            }
            default: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                // The number handed to g1 is 2000000 in Payload or JwtKey mode and 16384 in any
                // other mode; for example, Url mode sends the input with 16384.
                this.error.setValue(Y2.j_2.g1(input, ((PassphraseMode) this.text.getValue()) == PassphraseMode.Payload || ((PassphraseMode) this.text.getValue()) == PassphraseMode.JwtKey ? 2000000 : 16384));
                // Only the Url mode combined with a Qr source empties the parsed holder; every
                // other pair leaves it as it was.
                if (((PassphraseMode) this.text.getValue()) == PassphraseMode.Url && ((SourceType) this.format.getValue()) == SourceType.Qr) {
                    this.parsed.setValue("");
                }
                return B2.q_2.a;
            }
        }
    }
}
