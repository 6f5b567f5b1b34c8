/*
 * Stores a password and a byte payload in the credential store under an id hashed from a name.
 * First, when a second name is given, access stored under its hashed id is removed if that id
 * exists and differs. The storing step runs in a try whose failure becomes a Kotlin failure
 * result, so the task returns false instead of throwing. The removal step sits outside that try,
 * so its exceptions propagate. create keeps the scope argument in result, which invokeSuspend
 * casts back to CoroutineScope.
 */
package app.vault;

import app.audit.LocalPasswordStore;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SaveEntryTask extends SuspendLambda implements Function2 {
    public final String name;
    public final String password;
    public final Ref.ObjectRef request;
    public final String secondName;
    public final VaultViewModel vault;
    public Object result;

    public SaveEntryTask(VaultViewModel vaultViewModel, String str, String str2, String str3, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.vault = vaultViewModel;
        this.name = str;
        this.secondName = str2;
        this.password = str3;
        this.request = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveEntryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveEntryTask task = new SaveEntryTask(this.vault, this.name, this.secondName, this.password, this.request, continuation);
        task.result = obj;
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        String stashId = VaultViewModel.hashVaultId(this.vault, this.name);
        LocalPasswordStore store = this.vault.credentialStore;
        if (this.secondName != null) {
            String secondId = VaultViewModel.hashVaultId(this.vault, this.secondName);
            if (secondId != null) {
                // When both names hash to the same id, removal is skipped, so the entry under
                // stashId stays until storeAccess writes it.
                if (secondId.equals(stashId)) {
                    secondId = null;
                }
                if (secondId != null) {
                    store.removeAccess(secondId);
                }
            }
        }
        Object outcome;
        try {
            Object value = this.request.element;
            // A null payload throws inside the try, so it also ends as false rather than as an
            // exception.
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            store.storeAccess(stashId, this.password, (byte[]) value);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Example: storeAccess returns normally, outcome is Unit, and the result is true. If it
        // throws, outcome is a failure and the result is false.
        return Boolean.valueOf(!(outcome instanceof Result.Failure));
    }
}
