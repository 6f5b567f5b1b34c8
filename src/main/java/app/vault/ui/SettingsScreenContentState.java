package app.vault.ui;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** The offline tools' inspect button item: InspectButtonContent over the same sixteen arguments. */
public final class SettingsScreenContentState implements P2.f_2 {
    public final InspectButtonContent content;

    public SettingsScreenContentState(AppStrings strings, O.b0_2 modeState, O.b0_2 dataState, CoroutineScope scope,
            O.b0_2 seedState, O.b0_2 accountState, O.b0_2 derivationState, O.b0_2 sourceState,
            O.b0_2 walletState, List items, P2.e_2 onSubmit, O.b0_2 inputState, O.b0_2 validationState,
            O.b0_2 cryptoLabState, O.b0_2 inspectionState, O.b0_2 jwtState) {
        this.content = new InspectButtonContent(strings, modeState, dataState, scope, seedState, accountState, derivationState, sourceState,
                walletState, items, onSubmit, inputState, validationState, cryptoLabState, inspectionState, jwtState);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
