// Stands in for androidx.compose.ui.input.pointer.util.DataPointAtTime (internal to Compose) under its
// minified name: one sample of a 1-D velocity tracker (a = time in ms, b = value).
package u0;

public final class a {
    public final long a;
    public final float b;

    public a(long time, float value) {
        this.a = time;
        this.b = value;
    }
}
