// Stands in for com.yubico.yubikit.android.transport.nfc.NfcDispatcher: F = the NfcAdapter.
package l1;

import android.nfc.NfcAdapter;

public class k_2 {
    public final NfcAdapter F;

    public k_2(NfcAdapter adapter) {
        this.F = adapter;
    }
}
