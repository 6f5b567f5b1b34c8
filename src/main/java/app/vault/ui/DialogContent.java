/*
 * Re-runs VaultUiUtils.ShowSecurityScaffold with the arguments captured when it first ran, so the
 * composer can recompose that scaffold by itself.
 */
package app.vault.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.vault2.VaultProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final /* synthetic */ AppStrings $counterFormat;
    public final /* synthetic */ boolean $isCommitting;
    public final /* synthetic */ List $onRetry;
    public final /* synthetic */ VaultProfile $onSaveUrl;
    public final /* synthetic */ Function1 $onSearchQueryChange;
    public final /* synthetic */ Function0 $onStartCapture;
    public final /* synthetic */ Function0 $onStop;
    /**
     * Holds the changed flags of the original call; invoke derives fresh flags from them.
     */
    public final /* synthetic */ int $state;

    /**
     * Arguments are stored in the order ShowSecurityScaffold takes them, with the flags last.
     */
    public /* synthetic */ DialogContent(AppStrings translations, boolean z, List list, VaultProfile vaultProfile, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.$counterFormat = translations;
        this.$isCommitting = z;
        this.$onRetry = list;
        this.$onSaveUrl = vaultProfile;
        this.$onSearchQueryChange = function1;
        this.$onStartCapture = function0;
        this.$onStop = function02;
        this.$state = i;
    }

    // Recomposes the scaffold with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 asks the runtime to run the scaffold instead of skipping it, and
        // updateChangedFlags turns the stored flags into ones valid for a recomposition. The int
        // given to invoke plays no part in them.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$state | 1);
        VaultUiUtils.ShowSecurityScaffold(this.$counterFormat, this.$isCommitting, this.$onRetry, this.$onSaveUrl, this.$onSearchQueryChange, this.$onStartCapture, this.$onStop, composer, i);
        return Unit.INSTANCE;
    }
}
