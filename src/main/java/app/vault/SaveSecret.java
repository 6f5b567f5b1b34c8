/*
 * Coroutine body that stores an access entry in the view model's LocalPasswordStore under the
 * hashed folder id. Before that, it removes the entry under the hashed previous id when that id
 * differs. It returns true when storeAccess completes and false when either the store or the
 * payload check throws. create keeps the scope argument in currentValue next to the captured
 * values.
 */
package app.vault;

import app.audit.LocalPasswordStore;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSecret extends SuspendLambda implements Function2 {
    public Object currentValue;
    public final VaultViewModel repository;
    public final String folder;
    public final String parent;
    public final String entryName;
    public final Ref.ObjectRef payloadRef;

    public SaveSecret(VaultViewModel repository, String folder, String parent, String entryName, Ref.ObjectRef payloadRef, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.folder = folder;
        this.parent = parent;
        this.entryName = entryName;
        this.payloadRef = payloadRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSecret) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSecret saveSecret = new SaveSecret(repository, folder, parent, entryName, payloadRef, continuation);
        saveSecret.currentValue = obj;
        return saveSecret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S2.a.s0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) currentValue;
        String hashedName = VaultViewModel.hashVaultId(repository, folder);
        LocalPasswordStore credentialStore = repository.credentialStore;
        // Drop the entry stored under the previous name when it differs from the new one.
        if (parent != null) {
            String normalizedParent = VaultViewModel.hashVaultId(repository, parent);
            if (normalizedParent != null) {
                // Example: if parent hashes to the same id as folder, nothing is removed. If
                // parent "A" and folder "B" hash differently, the entry under A's hashed id is
                // removed.
                if (normalizedParent.equals(hashedName)) {
                    normalizedParent = null;
                }
                if (normalizedParent != null) {
                    // Removal runs before the store and outside the try. A throwing removeAccess
                    // therefore propagates, and if the store fails afterwards, the old entry stays
                    // removed.
                    credentialStore.removeAccess(normalizedParent);
                }
            }
        }
        Object result;
        try {
            byte[] entryData = (byte[]) payloadRef.element;
            // A null payload is turned into an exception inside the try, so it produces false
            // instead of escaping the method.
            if (entryData == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            credentialStore.storeAccess(hashedName, entryName, entryData);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = S2.a.I(th);
        }
        return !(result instanceof Result.Failure);
    }
}
