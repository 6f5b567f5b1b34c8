/*
 * Runs after a passkey is created. It reloads the view model's entries, checks the entry
 * milestone, logs a passkey_created event and shows the translated passkey_created support
 * message, in that order.
 */
package app.vault;

import app.vault.ui.Translations;

public final class PasskeyCreatedCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;

    public PasskeyCreatedCoroutine(VaultViewModel vaultViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = vaultViewModel;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        PasskeyCreatedCoroutine coroutine = (PasskeyCreatedCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = B2.q_2.a;
        // r is run directly with the Unit value, and l returns Unit whatever r produces.
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PasskeyCreatedCoroutine(this.store, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        VaultViewModel vaultViewModel = this.store;
        vaultViewModel.refreshEntries();
        // The milestone check follows refreshEntries; swapping them would run the check before the
        // entries are reloaded.
        VaultViewModel.checkEntryMilestone(vaultViewModel);
        VaultViewModel.logEventDefault(vaultViewModel, "passkey_created", null, null, 14);
        vaultViewModel.setSupportMessage(Translations.translate(vaultViewModel.getLanguage(), "passkey_created"));
        return B2.q_2.a;
    }
}
