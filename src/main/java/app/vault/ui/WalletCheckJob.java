/*
 * A coroutine body that inspects one item's kind once. When the kind is not ItemKind.Wallet, it
 * sends onEvent a StateSetter bound to pendingState; Wallet items trigger nothing. invoke builds a
 * fresh instance through n with the given continuation and then runs its r directly with Unit,
 * returning Unit.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.vault2.ItemKind;
import app.vault2.VaultItem;

public final class WalletCheckJob extends H2.j_2 implements Function2 {
    public final VaultItem wallet;
    public final Function1 onEvent;
    public final O.b0_2 pendingState;

    /**
     * The 2 passed to the superclass matches the two arguments that invoke accepts.
     */
    public WalletCheckJob(VaultItem item, Function1 dispatcher, O.b0_2 state, Continuation continuation) {
        super(2, continuation);
        this.wallet = item;
        this.onEvent = dispatcher;
        this.pendingState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        WalletCheckJob job = (WalletCheckJob) n((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.r(unit);
        return unit;
    }

    /**
     * Copies the three fields into a new job tied to the given continuation; the scope argument is
     * not stored.
     */
    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new WalletCheckJob(this.wallet, this.onEvent, this.pendingState, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        // Any kind other than Wallet, including other item types, leads to the event.
        if (this.wallet.kind != ItemKind.Wallet) {
            // Code 15 selects the StateSetter behaviour, applied to pendingState.
            StateSetter stateSetter = new StateSetter(15, this.pendingState);
            this.onEvent.invoke(stateSetter);
        }
        return Unit.INSTANCE;
    }
}
