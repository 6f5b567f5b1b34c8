package C2;

import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import java.util.Map;

/**
 * Merged one-argument lambdas, selected by kind. 5 and 6: a hardware key operation failed; the
 * failure goes to the unlock (5) or enrolment (6) callback as a failed result. 7: the searchable
 * text of a note item, its title and its notes (the password audit looks for TOTP terms in it).
 */
@SuppressWarnings("rawtypes")
public final class a implements P2.c_2 {
    public final int kind;
    public final Object target;

    public a(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 5:
            case 6:
                // target is ActivityActions (a Function1); cast to the interface so this builds without MainActivity
                ((kotlin.jvm.functions.Function1) target).invoke(new B2.k_2(S2.a.I((Throwable) arg)));
                return kotlin.Unit.INSTANCE;
            default: {
                VaultItem item = (VaultItem) arg;
                SecretDetails secret = (SecretDetails) ((Map) target).get(item.id);
                String notes = secret != null && secret.notes != null ? secret.notes : "";
                return item.title + " " + notes;
            }
        }
    }
}
