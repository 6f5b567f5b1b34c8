// Stands in for the filter object YubiKit's UsbConfiguration holds (ConnectionConfig.config); callers
// only keep it and check it is there.
package app.filter;

public final class DeviceFilter {
    public final int kind;
    public final byte flags;

    public DeviceFilter(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
