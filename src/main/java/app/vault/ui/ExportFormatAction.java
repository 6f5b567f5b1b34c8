/*
 * Runs one export by passing a fixed format name to the wrapped exporter. Kinds 0 to 3 pick csv,
 * chrome, firefox and bitwarden; any other kind, including a negative one, picks 1pux.
 */
package app.vault.ui;

public final class ExportFormatAction implements P2.a {
    public final int kind;
    public final P2.e_2 exporter;

    public ExportFormatAction(kotlin.jvm.functions.Function2 exporter, int i) {
        this.kind = i;
        this.exporter = P2.e_2.of(exporter);
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Every branch passes null as the exporter's second argument.
                this.exporter.l("csv", null);
                return B2.q_2.a;
            case 1:
                this.exporter.l("chrome", null);
                return B2.q_2.a;
            case 2:
                this.exporter.l("firefox", null);
                return B2.q_2.a;
            case 3:
                this.exporter.l("bitwarden", null);
                return B2.q_2.a;
            default:
                this.exporter.l("1pux", null);
                return B2.q_2.a;
        }
    }
}
