// Stands in for an R8 static holder (config) read only to have its class initialised.
package config;

public final class DefaultConfig {
    public static final LayoutConfig config = new LayoutConfig();

    private DefaultConfig() {
    }
}
