package app.vault.ui;

// What a wallet entry keeps: the phrase, a screenshot of it, or both.
public enum ExportMode {
    Phrase,
    Screenshot,
    Both
}
