package app.vault.ui;

import java.util.List;

// The security center tabs, in the order of VaultTabContent's cases and of their labels
// (security_tab_overview .. security_tab_proof).
public enum VaultTab {
    Overview,
    Guardian,
    Recovery,
    Exposure,
    Proof;

    public static final List<VaultTab> entries = List.of(values());
}
