package app.vault.ui;

/**
 * Security settings list items under the name SettingsList uses: SecuritySetupContent's kinds
 * (29 the security header, 27 the permissions card, 28 the release status line).
 */
public final class SectionContent implements P2.f_2 {
    public final SecuritySetupContent content;

    public SectionContent(AppStrings strings, int kind) {
        this.content = new SecuritySetupContent(strings, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
