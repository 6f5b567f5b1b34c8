/*
 * Zero-argument action that calls MainActivity.wipeSecrets with the captured text when that text
 * is not null, and then returns Unit. The kinds 0, 1, 2 and any other value all run the same body,
 * so kind only tells instances apart.
 */
package app.vault;

import java.util.Set;

import xyz.draretix.peldario.MainActivity;

public final class MessageDispatcher implements P2.a {
    public final int kind;
    public final String text;
    public final MainActivity activity;

    public MessageDispatcher(int i, String str, MainActivity mainActivity) {
        this.kind = i;
        this.text = str;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = B2.q_2.a;
        MainActivity mainActivity = this.activity;
        String str = this.text;
        switch (this.kind) {
            case 0: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                // A null text skips the call entirely, so wipeSecrets is never reached with null.
                if (str != null) {
                    mainActivity.wipeSecrets(str);
                }
                return unit;
            }
            case 1: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                if (str != null) {
                    mainActivity.wipeSecrets(str);
                }
                return unit;
            }
            case 2: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                if (str != null) {
                    mainActivity.wipeSecrets(str);
                }
                return unit;
            }
            default: {
                Set set = MainActivity.IMAGE_MIME_TYPES;
                if (str != null) {
                    mainActivity.wipeSecrets(str);
                }
                return unit;
            }
        }
    }
}
