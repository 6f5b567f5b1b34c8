/*
 * Stores the arguments of one settings-row composable so Compose can call it again. invoke
 * forwards the stored title, target, enabled flag, callback and defaults mask, after passing the
 * changed flags with bit 0 set through RecomposeScopeImplKt.updateChangedFlags. The first
 * constructor always sets variant 2, which reaches SettingsComposables.callbackRow. The second
 * constructor takes the variant from its last argument: 0 selects clickableCard and 1 selects
 * clickableRow.
 */
package app.vault.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the settings row composables; variant selects which one is re-invoked.
public final class SettingsRowRestartLambda implements Function2 {

    public final int variant;
    /**
     * Holds an AppStrings on the callbackRow path and a Modifier on the other two. invoke casts it
     * according to variant.
     */
    public final Object target;
    public final boolean enabled;
    public final String title;
    public final Function callback;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, unlike changed, which gains bit 0 first.
     */
    public final int defaults;

    public SettingsRowRestartLambda(AppStrings appStrings, boolean darkTheme, String title, Function1 onThemeChange, int i, int i2) {
        this.variant = 2;
        this.target = appStrings;
        this.enabled = darkTheme;
        this.title = title;
        this.callback = onThemeChange;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The last argument must be 0 or 1. Any other value falls to the default branch, which casts
     * target to AppStrings, so a non-null Modifier there throws ClassCastException.
     */
    public SettingsRowRestartLambda(String title, androidx.compose.ui.Modifier modifier, boolean valuesVisible, Function0 onToggleValues, int i, int i2, int i3) {
        this.variant = i3;
        this.title = title;
        this.target = modifier;
        this.enabled = valuesVisible;
        this.callback = onToggleValues;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A null second argument to invoke throws NullPointerException on the line above.
                // Its value is not otherwise read, since the forwarded flags come from the stored
                // changed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 action = (Function0) this.callback;
                int i = this.defaults;
                String str = this.title;
                SettingsComposables.clickableCard(str, (androidx.compose.ui.Modifier) this.target, this.enabled, action, composer, flags, i);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 action2 = (Function0) this.callback;
                int i2 = this.defaults;
                String str2 = this.title;
                SettingsComposables.clickableRow(str2, (androidx.compose.ui.Modifier) this.target, this.enabled, action2, composer2, flags2, i2);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onChange = (Function1) this.callback;
                int i3 = this.defaults;
                // The first constructor's AppStrings and Function1 fit the casts here, and enabled
                // and title are passed in the same order they were captured.
                SettingsComposables.callbackRow((AppStrings) this.target, this.enabled, this.title, onChange, composer3, flags3, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
