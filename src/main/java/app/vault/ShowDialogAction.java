/*
 * One-argument callback that casts its argument to B2.k_2, posts a BiometricResultCallback built
 * from that result, the activity and the tag onto the UI thread, and returns Unit.
 */
package app.vault;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xyz.draretix.peldario.MainActivity;

public final class ShowDialogAction implements Function1 {
    public final int kind;
    public final MainActivity activity;
    public final String tag;

    /**
     * The parameters arrive as kind, tag, activity, which is not the order in which the fields are
     * declared.
     */
    public ShowDialogAction(int kind, String tag, MainActivity mainActivity) {
        this.kind = kind;
        this.activity = mainActivity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        String tag2 = tag;
        int kind = this.kind;
        B2.k_2 result = (B2.k_2) obj;
        // The kind maps to the callback's last argument in reverse: 0 gives 2, 1 gives 1, and any
        // other kind gives 0.
        switch (kind) {
            case 0:
                Set set = MainActivity.IMAGE_MIME_TYPES;
                activity.runOnUiThread(new BiometricResultCallback(result, activity, tag2, 2));
                return unit;
            case 1:
                Set set2 = MainActivity.IMAGE_MIME_TYPES;
                activity.runOnUiThread(new BiometricResultCallback(result, activity, tag2, 1));
                return unit;
            default:
                Set set3 = MainActivity.IMAGE_MIME_TYPES;
                activity.runOnUiThread(new BiometricResultCallback(result, activity, tag2, 0));
                return unit;
        }
    }
}
