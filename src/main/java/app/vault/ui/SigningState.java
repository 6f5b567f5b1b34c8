package app.vault.ui;

import androidx.compose.runtime.MutableState;

/**
 * Items of the offline tools list over six of its states, drawn by DailyTrackersSection with the
 * same arguments: the tool mode picker (the first constructor) and, kind 1, the tool selector
 * under an inspection result.
 */
public final class SigningState implements P2.f_2 {
    public final DailyTrackersSection content;

    public SigningState(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, AppStrings strings) {
        this.content = new DailyTrackersSection(first, second, third, fourth, fifth, sixth, strings);
    }

    public SigningState(AppStrings strings, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, int kind) {
        this.content = new DailyTrackersSection(strings, first, second, third, fourth, fifth, sixth, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
