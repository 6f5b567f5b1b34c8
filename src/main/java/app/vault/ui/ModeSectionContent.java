package app.vault.ui;

import app.vault2.BackupMode;

/** An unlock mode's list item (1 Quick, 3 Strict): SecurityModeContent's item of that kind. */
public final class ModeSectionContent implements P2.f_2 {
    public final SecurityModeContent content;

    public ModeSectionContent(AppStrings strings, BackupMode mode, boolean checked, P2.a onDisable, P2.a onEnable, int kind) {
        this.content = new SecurityModeContent(strings, mode, checked, onDisable, onEnable, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
