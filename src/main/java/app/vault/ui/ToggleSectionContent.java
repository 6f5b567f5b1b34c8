package app.vault.ui;

/** The hardware key's list item in the security settings: HardwareKeySection's item. */
public final class ToggleSectionContent implements P2.f_2 {
    public final HardwareKeySection content;

    public ToggleSectionContent(AppStrings strings, boolean enabled, P2.a onDisable, P2.a onEnable, int kind) {
        this.content = new HardwareKeySection(strings, enabled, () -> onDisable.b(), () -> onEnable.b(), kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
