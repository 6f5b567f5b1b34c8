// Stands in for com.yubico.yubikit.core.smartcard.ApduResponse: the data, then the two status
// bytes SW1 SW2 (getStatus = SW1 << 8 | SW2).
package apdu;

import java.util.Arrays;

public final class ApduResponse {
    private final byte[] response;

    public ApduResponse(byte[] response) {
        if (response.length < 2) {
            throw new IllegalArgumentException("Invalid APDU response data");
        }
        this.response = response.clone();
    }

    public byte[] getData() {
        return Arrays.copyOfRange(response, 0, response.length - 2);
    }

    public int getStatus() {
        return ((response[response.length - 2] & 0xff) << 8) | (response[response.length - 1] & 0xff);
    }
}
