package app.vault.ui;

/**
 * Security settings list items under the name SettingsList uses: SecuritySectionLambda's kinds
 * (1 the protections card, 2 the crypto heading, 3 the unlock modes heading, 5 the legacy mode's
 * manual-mode card).
 */
public final class SettingsSectionContent implements P2.f_2 {
    public final SecuritySectionLambda content;

    public SettingsSectionContent(AppStrings strings, int kind) {
        this.content = new SecuritySectionLambda(strings, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
