// Stands in for com.yubico.yubikit.yubiotp.Slot (the two OTP slots of a YubiKey).
package A2;

public enum b_2 {
    ONE, TWO
}
