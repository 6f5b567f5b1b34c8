/*
 * Mutable settings: the no-argument constructor turns enabled on and uses the shared
 * DEFAULT_CONFIG filter, while the int constructor leaves enabled false and config null.
 */
package app.usb;

import app.filter.DeviceFilter;

public final class ConnectionConfig {
    public static final DeviceFilter DEFAULT_CONFIG = new DeviceFilter(12, (byte) 0);
    public boolean enabled;
    public DeviceFilter config;

    public ConnectionConfig() {
        enabled = true;
        config = DEFAULT_CONFIG;
    }

    // Leaves all fields at their defaults.
    public ConnectionConfig(int i) {
    }
}
