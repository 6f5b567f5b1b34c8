package app.vault.ui;

// The settings pages; Menu is the list that leads to the others.
public enum SettingsSection {
    Menu,
    Protection,
    Vaults,
    Privacy,
    Language,
    Device,
    Integrations,
    Help
}
