/*
 * Immutable pair of a code string and a seconds-remaining count, compared and hashed by both
 * fields.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class TotpValue {
    public final String code;
    public final int secondsRemaining;

    public TotpValue(String code, int secondsRemaining) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.secondsRemaining = secondsRemaining;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotpValue)) {
            return false;
        }
        TotpValue totpValue = (TotpValue) other;
        return Intrinsics.areEqual(this.code, totpValue.code) && this.secondsRemaining == totpValue.secondsRemaining;
    }

    public int hashCode() {
        // The hash is code.hashCode() times 31 plus secondsRemaining. For example, "12" hashes to
        // 1569, which gives 48639 plus the remaining seconds.
        return Integer.hashCode(this.secondsRemaining) + (this.code.hashCode() * 31);
    }

    public String toString() {
        return "TotpValue(code=" + this.code + ", secondsRemaining=" + this.secondsRemaining + ")";
    }
}
