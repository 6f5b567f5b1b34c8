// Stands in for YubiKit's NfcAdapter.ReaderCallback: a tag found is reported, on the session's
// executor, as a key offering no connection this host can speak (as G.u_2 does).
package nfc;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {
    private final NfcSession session;

    public NfcReaderCallback(NfcSession session) {
        this.session = session;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        session.executor.submit(() -> session.callback.a(new v2.c_2(null, false)));
    }
}
