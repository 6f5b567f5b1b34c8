// Stands in for com.yubico.yubikit.core.smartcard.SmartCardConnection (the connection type asked
// for by class; the emulated key offers none).
package y2;

public interface h_2 extends t2.d_2 {
}
