// Stands in for YubiKit's com.yubico.yubikit.core.YubiKeyDevice: an attached hardware key, known here
// only by type.
package app.callback;

public interface KeyDevice {
}
