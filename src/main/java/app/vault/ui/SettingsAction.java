/*
 * Maps a fixed kind number to one value and hands that value to a stored one-argument callback
 * when b is called. Some kinds give link strings, two give a Boolean, one gives null and the rest
 * give a SettingsSection. The callback is untyped, so the receiver must accept whatever value the
 * chosen kind passes.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsAction implements P2.a {
    public final Function1 callback;
    // selects the value handed to the callback
    public final int kind;

    /**
     * The constructor does not check kind; it accepts any int, and b decides what that kind
     * produces.
     */
    public SettingsAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Each call invokes the callback exactly once and returns Unit.INSTANCE. Kinds 3 and 5 pass
     * the same string, as do kinds 0 and 8. Kind 6 passes FALSE, kind 7 passes TRUE and kind 9
     * passes null.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.invoke("https://company.example/");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("https://product.example/");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("https://catalog.example/");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("https://x.com/ExampleDev");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("https://linktr.ee/exampledev");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("https://x.com/ExampleDev");
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(java.lang.Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(java.lang.Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke("https://company.example/");
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(SettingsSection.Protection);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(SettingsSection.Vaults);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(SettingsSection.Privacy);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(SettingsSection.Language);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(SettingsSection.Device);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(SettingsSection.Integrations);
                return Unit.INSTANCE;
            // Any kind not listed above, negatives and values over 15 included, opens
            // SettingsSection.Help; for example, kind 16 and kind -1 both end here.
            default:
                this.callback.invoke(SettingsSection.Help);
                return Unit.INSTANCE;
        }
    }
}
