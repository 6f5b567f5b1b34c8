/*
 * A coroutine body that decides whether to show the support prompt. It acts only while
 * supportPromptPending is true, the view model is not busy and its stage is AppScreen.Main. In
 * that case it clears the pending flag, marks the check as done, and sets showSupportPrompt from
 * two user flags and the time since the last showing stored in SharedPreferences. When the prompt
 * is shown, it records the current time and calls updateStatus(null).
 */
package app.vault.ui;

import android.content.SharedPreferences;
import app.vault2.AppScreen;
import app.vault.VaultViewModel;

public final class SupportPromptCheck extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel viewModel;

    public SupportPromptCheck(VaultViewModel vaultViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh instance through n for the given continuation and runs r on it; the scope
        // argument is not kept.
        return ((SupportPromptCheck) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SupportPromptCheck(this.viewModel, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        VaultViewModel viewModel = this.viewModel;
        if (((Boolean) viewModel.supportPromptPending.getValue()).booleanValue() && !viewModel.isBusy() && viewModel.getAppStage() == AppScreen.Main) {
            // Clearing pending first means a later run does nothing until something sets it true
            // again.
            viewModel.supportPromptPending.setValue(Boolean.FALSE);
            viewModel.supportPromptChecked.setValue(Boolean.TRUE);
            long currentTimeMillis = System.currentTimeMillis();
            boolean booleanValue = ((Boolean) viewModel.supportSelfDeclaredState.getValue()).booleanValue();
            SharedPreferences sharedPreferences = viewModel.prefs;
            long j = sharedPreferences.getLong("support_prompt_last_shown_at_ms", 0);
            boolean booleanValue2 = ((Boolean) viewModel.supportPromptNeverState.getValue()).booleanValue();
            boolean z = false;
            // Show the prompt at most once every 30 days.
            if (!booleanValue && !booleanValue2 && 0 <= currentTimeMillis && (j <= 0 || (currentTimeMillis >= j && currentTimeMillis - j >= 2592000000L))) {
                z = true;
            }
            viewModel.showSupportPrompt.setValue(Boolean.valueOf(z));
            // The time is written only when the prompt is actually shown, so a suppressed check
            // leaves the 30-day window where it was.
            if (((Boolean) viewModel.showSupportPrompt.getValue()).booleanValue()) {
                sharedPreferences.edit().putLong("support_prompt_last_shown_at_ms", currentTimeMillis).apply();
                viewModel.updateStatus(null);
            }
        }
        return B2.q_2.a;
    }
}
