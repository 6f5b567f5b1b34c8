package app.vault.ui;

/** The three export-mode selectors of the detail card: phrase, screenshot or both. */
public final class SelectorAction implements P2.a {
    public final int kind;
    public final O.b0_2 state;

    public SelectorAction(int kind, O.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 4:
                this.state.setValue(ExportMode.Phrase);
                break;
            case 5:
                this.state.setValue(ExportMode.Screenshot);
                break;
            default:
                this.state.setValue(ExportMode.Both);
                break;
        }
        return B2.q_2.a;
    }
}
