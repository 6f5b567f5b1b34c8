// Another name of the YubiKit NfcNotAvailable stand-in r2.a.
package nfc;

public class NfcUnavailableException extends r2.a {
    public NfcUnavailableException(String message, boolean disabled) {
        super(message, disabled);
    }
}
