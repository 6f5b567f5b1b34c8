package app.vault.ui;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** The offline tools' inspect button item: InspectPanel2 over the same sixteen arguments. */
public final class SettingsScreenContentState implements P2.f_2 {
    public final InspectPanel2 content;

    public SettingsScreenContentState(AppStrings strings, MutableState modeState, MutableState dataState, CoroutineScope scope,
            MutableState seedState, MutableState accountState, MutableState derivationState, MutableState sourceState,
            MutableState walletState, List items, P2.e_2 onSubmit, MutableState inputState, MutableState validationState,
            MutableState cryptoLabState, MutableState inspectionState, MutableState jwtState) {
        this.content = new InspectPanel2(strings, modeState, dataState, scope, seedState, accountState, derivationState, sourceState,
                walletState, items, onSubmit, inputState, validationState, cryptoLabState, inspectionState, jwtState);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
