/*
 * Saves a SecureRecord change through the entry repository as a suspendable task. When the change
 * has secret details, r requires the captured SecretDetails and passes both to updateEntry.
 * Otherwise it calls updateEntryMeta with the change alone and ignores any SecretDetails supplied.
 * n and l copy the captured values into a task for a new continuation and run it with the unit
 * value.
 */
package app.vault;

import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.VaultStore;

public final class SaveOrDeleteEntry extends H2.j_2 implements P2.e_2 {
    public final SecureRecord $change;
    public final VaultViewModel this$0;
    public final SecretDetails $secret;

    public SaveOrDeleteEntry(SecureRecord secureRecord, VaultViewModel viewModel, SecretDetails secretDetails, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$change = secureRecord;
        this.this$0 = viewModel;
        this.$secret = secretDetails;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        SecureRecord change = this.$change;
        if (change.hasSecretDetails) {
            VaultStore entryRepository = this.this$0.entryRepository;
            SecretDetails secretDetails = this.$secret;
            // A change flagged hasSecretDetails but built with null details throws here, before
            // the repository is called.
            if (secretDetails == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            entryRepository.updateEntry(change, secretDetails);
        } else {
            this.this$0.entryRepository.updateEntryMeta(change);
        }
        return B2.q_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new SaveOrDeleteEntry(this.$change, this.this$0, this.$secret, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        SaveOrDeleteEntry task = (SaveOrDeleteEntry) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
