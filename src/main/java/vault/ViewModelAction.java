package vault;

import app.vault.VaultViewModel;

/**
 * Failure handler of the view model's guarded jobs. Kind 4 belongs to the manual unlock: any
 * failure counts as a wrong password (backoff, session torn down).
 */
public final class ViewModelAction implements P2.c_2 {
    public final VaultViewModel viewModel;
    public final int kind;

    public ViewModelAction(VaultViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a(Object failure) {
        viewModel.recordFailedUnlock();
        return kotlin.Unit.INSTANCE;
    }
}
