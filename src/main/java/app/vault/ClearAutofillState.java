/*
 * Coroutine body that works on the captured VaultViewModel: it refreshes the entries, runs the
 * entry-milestone check, logs an "autofill_saved" event and sets the translated "autofill_saved"
 * support message, in that order. create builds a fresh instance around the same view model for
 * each continuation, and invoke runs the body and returns Unit whatever the body yields.
 */
package app.vault;

import app.vault.ui.Translations;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearAutofillState extends SuspendLambda implements Function2 {
    public final VaultViewModel repository;

    public ClearAutofillState(VaultViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAutofillState clearAutofillState = (ClearAutofillState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearAutofillState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAutofillState(repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S2.a.s0(obj);
        VaultViewModel vaultViewModel = repository;
        vaultViewModel.refreshEntries();
        VaultViewModel.checkEntryMilestone(vaultViewModel);
        VaultViewModel.logEventDefault(vaultViewModel, "autofill_saved", null, null, 14);
        vaultViewModel.setSupportMessage(Translations.translate(vaultViewModel.getLanguage(), "autofill_saved"));
        return Unit.INSTANCE;
    }
}
