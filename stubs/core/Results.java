// Stands in for the kotlin.Unit holder the app reads as core.Results.Unit; it is kotlin.Unit.INSTANCE.
package core;

public final class Results {
    public static final kotlin.Unit Unit = kotlin.Unit.INSTANCE;

    private Results() {
    }
}
