/*
 * Zero-argument action that starts a vault task from the UI. It builds either an
 * ActivityActionRunner or a NavigationTimerCoroutine from the view model, snackbar host, strings,
 * activity and a loading state, and passes it to Z2.w_2.q together with the captured scope.
 */
package app.vault.ui;

import android.app.Activity;
import androidx.compose.runtime.MutableState;
import app.vault.VaultViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState loading;
    public final VaultViewModel vault;
    public final androidx.compose.material3.SnackbarHostState repository;
    public final AppStrings prefs;
    public final Activity activity;
    
    /**
     * The constructor used sets the behaviour: this one, with the state second, gives kind 1; the
     * other, with the state last, gives kind 0.
     */
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, MutableState state, VaultViewModel vault, androidx.compose.material3.SnackbarHostState repository, AppStrings prefs, Activity activity) {
        
        this.kind = 1;
        this.scope = scope;
        this.loading = state;
        this.vault = vault;
        this.repository = repository;
        this.prefs = prefs;
        this.activity = activity;
    }
    
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, VaultViewModel vault, androidx.compose.material3.SnackbarHostState repository, AppStrings prefs, Activity activity, MutableState state) {
        
        this.kind = 0;
        this.scope = scope;
        this.vault = vault;
        this.repository = repository;
        this.prefs = prefs;
        this.activity = activity;
        this.loading = state;
    }
    
    @Override
    public final Object invoke() {
        
        switch (kind) {
            case 0:
                ActivityActionRunner block = new ActivityActionRunner(this.vault, this.repository, this.prefs, this.activity, this.loading, null);
                Z2.w_2.q(this.scope, null, null, block, 3);
                
                return Unit.INSTANCE;
            
            default:
                MutableState state = this.loading;
                // Kind 1 writes false into the loading state before the timer coroutine is
                // created, so the state is already false when the coroutine is handed off.
                state.setValue(Boolean.FALSE);
                NavigationTimerCoroutine timer = new NavigationTimerCoroutine(this.vault, this.repository, this.prefs, this.activity, this.loading, null);
                Z2.w_2.q(this.scope, null, null, timer, 3);
        }

        
        return Unit.INSTANCE;
    }
}
