/*
 * Coroutine body that deletes each id in keys from the view model's entry repository, walking the
 * list backwards through the iterator of a C2.H_2 wrapper. A deletion that throws is handed to
 * S2.a.I and the loop moves on, so one failing id does not stop the rest. create stores the scope
 * argument in currentKey on the new instance, and invoke discards the body's result and returns
 * Unit.
 */
package app.vault;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveKeys extends SuspendLambda implements Function2 {
    public Object currentKey;
    public final List keys;
    public final VaultViewModel repository;

    public RemoveKeys(Continuation continuation, VaultViewModel repository, List keys) {
        super(2, continuation);
        this.keys = keys;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveKeys removeKeys = (RemoveKeys) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeKeys.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoveKeys removeKeys = new RemoveKeys(continuation, repository, keys);
        removeKeys.currentKey = obj;
        return removeKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S2.a.s0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) currentKey;
        C2.H_2 reversed = new C2.H_2(keys);
        VaultViewModel repository = this.repository;
        Iterator it = reversed.iterator();
        // Walk the keys from last to first.
        while (true) {
            ListIterator listIterator = (ListIterator) ((C2.G_2) it).F;
            if (!listIterator.hasPrevious()) {
                return Unit.INSTANCE;
            }
            // For keys [a, b, c] the deletions run c, then b, then a. The loop ends when
            // hasPrevious is false, so an empty list deletes nothing.
            String entryId = (String) listIterator.previous();
            try {
                repository.entryRepository.deleteEntry(entryId);
            } catch (Throwable th) {
                S2.a.I(th);
            }
        }
    }
}
