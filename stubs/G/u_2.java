// Stands in for com.yubico.yubikit.android.YubiKitManager: M = startUsbDiscovery,
// L = startNfcDiscovery; F = the USB manager, G = the NFC manager (A.j0_2: executor d,
// dispatcher c). YubiKit's Android part is not in Maven Central; USB keys come from s2.d_2 (emulated
// keys), NFC reader mode runs on the platform's NfcAdapter. A tag read over NFC is reported as a
// key offering no connection this host can speak.
package G;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.nfc.NfcAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class u_2 {
    public final s2.j_2 F;
    public A.j0_2 G;

    public u_2(Context context) {
        this.F = new s2.j_2((UsbManager) context.getSystemService(Context.USB_SERVICE));
    }

    public void M(s2.b_2 configuration, z2.a callback) {
        F.enable(configuration, callback);
    }

    public void L(U3.w_2 configuration, Activity activity, z2.a callback) throws r2.a {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            throw new r2.a("NFC unavailable", false);
        }
        if (!adapter.isEnabled()) {
            throw new r2.a("NFC disabled", true);
        }
        A.j0_2 nfc = new A.j0_2(new l1.k_2(adapter));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        nfc.d = executor;
        G = nfc;
        int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
        adapter.enableReaderMode(activity, tag -> executor.submit(() -> callback.a(new v2.c_2(null, false))), flags, null);
    }
}
