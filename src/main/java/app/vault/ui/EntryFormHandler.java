/*
 * Four-argument callback that starts saving a vault entry. It unpacks a title, secret details, an
 * organization and a completion action, then hands a new EntrySaveCoroutine to
 * VaultViewModel.runGuardedStatic, together with the view model and item captured at construction.
 */
package app.vault.ui;

import app.vault.EntrySaveCoroutine;
import app.vault.VaultViewModel;
import app.vault2.ItemOrganization;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EntryFormHandler implements Function4 {
    
    public final VaultViewModel vault;
    
    public final VaultItem settings;
    
    public EntryFormHandler(VaultViewModel vault, VaultItem settings) {
        
        this.vault = vault;
        this.settings = settings;
    }
    
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        
        String title = (String) arg1;
        SecretDetails secret = (SecretDetails) arg2;
        ItemOrganization org = (ItemOrganization) arg3;
        Function0 action = (Function0) arg4;
        
        // Only title and organization are required; the details and action arguments may be null
        // and are passed through as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(org, "organization");
        
        VaultViewModel vm = this.vault;
        // getClass() throws NullPointerException if the captured view model is null, before any
        // coroutine is built.
        vm.getClass();
        
        VaultItem item = this.settings;
        
        EntrySaveCoroutine coroutine = new EntrySaveCoroutine(secret, item, title, vm, org, action, null);
        VaultViewModel.runGuardedStatic(vm, coroutine);
        
        return Unit.INSTANCE;
    }
}
