// Another name of the YubiKit NfcDispatcher stand-in l1.k_2: adapter = its NfcAdapter.
package compat;

import android.nfc.NfcAdapter;

public class ReaderModeHolder extends l1.k_2 {
    public final NfcAdapter adapter;

    public ReaderModeHolder(NfcAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }
}
