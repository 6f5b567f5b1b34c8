// Stands in for an R8-merged class of two things. As com.yubico.yubikit.android.YubiKitManager
// (new u_2(context)): M = startUsbDiscovery, L = startNfcDiscovery; F = the USB manager (s2.j_2),
// G = the NFC manager (A.j0_2: executor d, dispatcher c). As a Compose Saver
// (androidx.compose.runtime.saveable.Saver, new u_2(kind, save, restore)): F = save, G = restore. YubiKit's Android part is not in Maven Central; USB keys come from s2.d_2 (emulated
// keys), NFC reader mode runs on the platform's NfcAdapter. A tag read over NFC is reported as a
// key offering no connection this host can speak.
package G;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.nfc.NfcAdapter;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.Executors;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 implements Saver<Object, Object> {
    public final int kind;
    public Object F;
    public Object G;

    public u_2(Context context) {
        this.kind = -1;
        this.F = new s2.j_2((UsbManager) context.getSystemService(Context.USB_SERVICE));
    }

    public u_2(int kind, Object save, Object restore) {
        this.kind = kind;
        this.F = save;
        this.G = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) F).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) G).invoke(value);
    }

    public void M(s2.b_2 configuration, z2.a callback) {
        ((s2.j_2) F).enable(configuration, callback);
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
