/*
 * Runs one of eleven small UI actions picked by an integer kind, reading the two stored objects as
 * whatever types that kind expects. b() casts target and source, forwards a value, an id or a code
 * to a callback or setter, and returns the Unit constant. A kind paired with objects of the wrong
 * types fails with ClassCastException only when b() runs, not when the runner is built.
 */
package app.vault;

import app.audit.SecurityIssue;
import app.audit.TotpValue;
import app.vault.ui.AppStrings;
import app.vault2.BackupGeneration;
import app.vault2.GuardianProfile;
import app.vault2.RecordRevision;
import app.vault2.RepeatInterval;
import app.vault2.TaskPriority;

public final class ActionRunner implements P2.a {
    public final int kind;
    public final Object target;
    public final Object source;

    public ActionRunner(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Fixes kind 5 and stores then as source and the second argument as target, so case 5 runs
     * then first and passes target on afterwards.
     */
    public ActionRunner(P2.a then, O.f0_2 clipboard) {
        this.kind = 5;
        this.source = then;
        this.target = clipboard;
    }

    @Override
    public final Object b() {
        // Any kind outside 0 to 9 falls into default, which reads target as a TotpValue and source
        // as the receiving callback.
        switch (this.kind) {
            // The view model refresh finishes before the no-argument callback held in source is
            // called.
            case 0:
                {
                    ((VaultViewModel) this.target).refreshTrustedAddresses();
                    ((P2.a) this.source).b();
                    return B2.q_2.a;
                }
            case 1:
                ((O.b0_2) this.source).setValue((TaskPriority) this.target);
                return B2.q_2.a;
            case 2:
                ((O.b0_2) this.source).setValue((RepeatInterval) this.target);
                return B2.q_2.a;
            case 3:
                {
                    // Kinds 3, 6 and 8 differ only in the record type whose id is pulled out and
                    // forwarded to the one-argument callback in target.
                    String id = ((BackupGeneration) this.source).id;
                    ((P2.c_2) this.target).a(id);
                    return B2.q_2.a;
                }
            case 4:
                {
                    ((P2.c_2) this.target).a((AppStrings) this.source);
                    return B2.q_2.a;
                }
            case 5:
                {
                    ((P2.a) this.source).b();
                    d4.l_2.B((O.f0_2) this.target, 4);
                    return B2.q_2.a;
                }
            case 6:
                {
                    String itemId = ((SecurityIssue) this.source).itemId;
                    ((P2.c_2) this.target).a(itemId);
                    return B2.q_2.a;
                }
            case 7:
                {
                    ((P2.c_2) this.target).a((String) this.source);
                    return B2.q_2.a;
                }
            case 8:
                {
                    String id = ((GuardianProfile) this.source).id;
                    ((P2.c_2) this.target).a(id);
                    return B2.q_2.a;
                }
            case 9:
                {
                    String id = ((RecordRevision) this.source).id;
                    // A new DefaultValueFactory is made on every call and passed as the second
                    // argument next to the revision id.
                    DefaultValueFactory factory = new DefaultValueFactory(0);
                    ((P2.e_2) this.target).l(id, factory);
                    return B2.q_2.a;
                }
            default:
                {
                    TotpValue totpValue = (TotpValue) this.target;
                    // A null TotpValue or a null code skips the callback, so nothing is sent when
                    // no code exists; otherwise the code goes out under the "TOTP" label.
                    if (totpValue != null) {
                        String code = totpValue.code;
                        if (code != null) {
                            ((P2.e_2) this.source).l("TOTP", code);
                        }
                    }
                    return B2.q_2.a;
                }
        }
    }
}
