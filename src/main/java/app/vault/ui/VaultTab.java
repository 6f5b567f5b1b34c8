package app.vault.ui;

// The security center tabs, in the order of VaultTabContent's cases and of their labels
// (security_tab_overview .. security_tab_proof).
public enum VaultTab {
    Overview,
    Guardian,
    Recovery,
    Exposure,
    Proof;

    // The Kotlin enum's entries: ExposureContent reads them as EnumEntries.
    public static final kotlin.enums.EnumEntries<VaultTab> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
