/*
 * Immutable setup for time-based codes: a secret, issuer and account labels, the digit count and
 * the period. equals, hashCode and toString all use the five fields.
 */
package app.audit;

import app.support.ColorScheme;

import kotlin.jvm.internal.Intrinsics;
import r.Ints;

public final class TotpConfig {
    public final String secret;
    public final String issuer;
    public final String account;
    public final int digits;
    public final int period;

    /**
     * Only the three strings are null-checked. digits and period are stored without any range
     * check.
     */
    public TotpConfig(String secret, String issuer, String account, int digits, int period) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(account, "account");
        this.secret = secret;
        this.issuer = issuer;
        this.account = account;
        this.digits = digits;
        this.period = period;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotpConfig)) {
            return false;
        }
        TotpConfig totpConfig = (TotpConfig) other;
        return Intrinsics.areEqual(this.secret, totpConfig.secret) && Intrinsics.areEqual(this.issuer, totpConfig.issuer) && Intrinsics.areEqual(this.account, totpConfig.account) && this.digits == totpConfig.digits && this.period == totpConfig.period;
    }

    public int hashCode() {
        // The secret's hashCode times 31 seeds the chain. Issuer, account and digits are folded
        // in, and period's hash is added last.
        return Integer.hashCode(this.period) + Ints.a(this.digits, ColorScheme.c(ColorScheme.c(this.secret.hashCode() * 31, 31, this.issuer), 31, this.account), 31);
    }

    public String toString() {
        return "TotpConfig(secret=" + this.secret + ", issuer=" + this.issuer + ", account=" + this.account + ", digits=" + this.digits + ", period=" + this.period + ")";
    }
}
