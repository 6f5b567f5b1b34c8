/*
 * Stores the arguments of one of two button composables and calls that composable again when
 * Compose invokes it with a Composer. The second constructor sets variant 0, which leads to
 * ActionButtons.actionButton. The first sets variant 1, which leads to
 * VaultUiUtils.showLabelButton. Every field is final and set once, so each restart passes the same
 * arguments again.
 */
package app.vault.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import widgets.ActionButtons;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the action button composables; variant selects which one is re-invoked.
public final class ActionLambda implements Function2 {
    /**
     * Set only by the constructor used: 0 for the actionButton path and 1 for the showLabelButton
     * path.
     */
    public final int variant;

    /**
     * Holds the AppStrings for variant 1 and the drawableRes string for variant 0. invoke casts it
     * according to variant, so the two must match or the cast throws ClassCastException.
     */
    public final Object payload;
    public final String text;
    public final long value;
    public final boolean enabled;
    public final Function callback;
    /**
     * The caller's changed flags. invoke ORs in bit 0 before forwarding them, so the restarted
     * call gets these flags rather than the integer passed as invoke's second argument.
     */
    public final int changed;

    public ActionLambda(AppStrings strings, String label, long format, boolean makeSound, Function1 mediaSource, int size) {
        this.variant = 1;
        this.payload = strings;
        this.text = label;
        this.value = format;
        this.enabled = makeSound;
        this.callback = mediaSource;
        this.changed = size;
    }

    public ActionLambda(String text, String drawableRes, boolean tint, long scaleType, Function0 onDetails, int width) {
        this.variant = 0;
        this.text = text;
        this.payload = drawableRes;
        this.enabled = tint;
        this.value = scaleType;
        this.callback = onDetails;
        this.changed = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 forces the restarted call to run. Unlike SettingsRowRestartLambda, there is no
                // defaults mask to pass on.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.payload;
                ActionButtons.actionButton(this.text, str, this.enabled, this.value, (Function0) this.callback, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same flag handling as variant 0. Here the payload is cast to AppStrings and the
                // callback to Function1, which matches what the first constructor stores.
                AppStrings appStrings = (AppStrings) this.payload;
                String str2 = this.text;
                long amount = this.value;
                boolean flag = this.enabled;
                VaultUiUtils.showLabelButton(appStrings, str2, amount, flag, (Function1) this.callback, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
