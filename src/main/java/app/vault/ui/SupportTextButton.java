package app.vault.ui;

/**
 * Security center list items under the name VaultTabContent uses: the same items as
 * SettingsListContent's kinds (0 closing card, 1 offline badge, 2 expert-module line, 3 findings
 * heading, 5 score rules, 7 no findings).
 */
public final class SupportTextButton implements P2.f_2 {
    public final SettingsListContent content;

    public SupportTextButton(AppStrings strings, int kind) {
        this.content = new SettingsListContent(strings, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
