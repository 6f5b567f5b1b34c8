/*
 * Runs one YubiKey challenge-response at a time over USB and NFC for a PendingOperation. start
 * wipes and replaces any earlier operation, stores a rebuilt one with the caller's onFailure,
 * registers handleDevice for USB and then NFC discovery, and schedules timeoutTask after 45
 * seconds. handleDevice lets one device claim the operation and hands its connection to
 * ChallengeCallback, which ends the exchange through shutdown or fail. pendingOperation is the
 * shared state. shutdown cancels the timeout and stops discovery, and forget also deletes stored
 * envelopes.
 */
package app.audit;

import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.peldario.actions.ActionHandler;
import app.actions.TimeoutRunnable;
import kotlin.jvm.internal.Intrinsics;
import xyz.draretix.peldario.MainActivity;

public final class HardwareKeyManager {
   /**
    * Null when no exchange is waiting. start sets it, and fail, forget and ChallengeCallback reset
    * it to null.
    */
   public PendingOperation pendingOperation;
   public final MainActivity activity;
   public final SharedPreferences prefs;
   public final G.u_2 yubiKeyManager;
   public final Handler handler;
   public final TimeoutRunnable timeoutTask;

   public HardwareKeyManager(MainActivity activity) {
      this.activity = activity;
      this.prefs = activity.getSharedPreferences("hardware_key_unlock", 0);
      this.yubiKeyManager = new G.u_2(activity.getApplicationContext());
      this.handler = new Handler(Looper.getMainLooper());
      this.timeoutTask = new TimeoutRunnable(6, this);
   }

   /**
    * An x2.a connection is preferred over y2.h_2. A device that offers neither gets a w2.a failure
    * through the callback, which runs manager.fail. Nothing happens when no operation is pending.
    */
   public static final void handleDevice(HardwareKeyManager manager, v2.c_2 device) {
      PendingOperation operation = manager.pendingOperation;
      // Only the first device to claim the pending operation answers the challenge
      if (operation != null && operation.claimed.compareAndSet(false, true)) {
         ChallengeCallback callback = new ChallengeCallback(operation, manager);
         G.u_2 sessionField = A2.g_2.F;
         if (device.b(x2.a.class)) {
            device.a(x2.a.class, new A2.e_2(callback, 0));
         } else if (device.b(y2.h_2.class)) {
            device.a(y2.h_2.class, new A2.e_2(callback, 1));
         } else {
            callback.a(z2.b_2.a(new w2.a("Session does not support any compatible connection type")));
         }
      }
   }

   /**
    * For example, vault id main gives wrapped_data_key.main.
    */
   public static String keyFor(String vaultId) {
      return "wrapped_data_key." + vaultId;
   }

   public final void start(PendingOperation operation, P2.c_2 onFailure) {
      G.u_2 manager = this.yubiKeyManager;
      // Discovery and the timeout from an earlier start are stopped before the new operation is
      // stored.
      this.shutdown();
      PendingOperation previous = this.pendingOperation;
      if (previous != null) {
         previous.wipe();
      }

      this.pendingOperation = null;
      byte[] challenge = operation.challenge;
      Intrinsics.checkNotNullParameter(challenge, "challenge");
      byte[] dataKey = operation.dataKey;
      Intrinsics.checkNotNullParameter(dataKey, "dataKey");
      String vaultId = operation.vaultId;
      Intrinsics.checkNotNullParameter(vaultId, "vaultId");
      P2.e_2 onResponse = operation.onResponse;
      Intrinsics.checkNotNullParameter(onResponse, "onResponse");
      AtomicBoolean claimed = operation.claimed;
      Intrinsics.checkNotNullParameter(claimed, "claimed");
      // The rebuilt operation shares the arrays and the claimed flag of operation, so an operation
      // passed in already claimed is never taken by handleDevice.
      this.pendingOperation = new PendingOperation(challenge, dataKey, vaultId, onResponse, onFailure, claimed);

      try {
         s2.b_2 usbConfig = new s2.b_2();
         ActionHandler usbHandler = new ActionHandler(1, this, HardwareKeyManager.class, "handleDevice",
            "handleDevice(Lcom/yubico/yubikit/core/YubiKeyDevice;)V", 0, 15);
         // USB is registered first, so it stays active when NFC setup throws r2.a.
         manager.M(usbConfig, new CallbackAdapter(0, usbHandler));

         try {
            U3.w_2 nfcConfig = new U3.w_2(3);
            // Set to 45000, the same figure as the timeout delay below.
            nfcConfig.F = 45000;
            MainActivity activity = this.activity;
            ActionHandler nfcHandler = new ActionHandler(1, this, HardwareKeyManager.class, "handleDevice",
               "handleDevice(Lcom/yubico/yubikit/core/YubiKeyDevice;)V", 0, 16);
            manager.L(nfcConfig, activity, new CallbackAdapter(1, nfcHandler));
         } catch (r2.a ignored) {
            // Continue with USB only when NFC discovery cannot start
         }

         this.handler.postDelayed(this.timeoutTask, 45000L);
      } catch (Throwable error) {
         // Any other failure during setup clears, wipes and reports the new operation.
         this.fail(error);
      }
   }

   /**
    * Cancels any waiting exchange without calling its onFailure. A null vaultId clears every entry
    * in the preferences file, and a false commit throws.
    */
   public final void forget(String vaultId) {
      this.shutdown();
      PendingOperation previous = this.pendingOperation;
      if (previous != null) {
         previous.wipe();
      }

      this.pendingOperation = null;
      SharedPreferences prefs = this.prefs;
      if (vaultId == null) {
         if (!prefs.edit().clear().commit()) {
            throw new IllegalStateException("Check failed.");
         }
      } else if (!prefs.edit().remove(keyFor(vaultId)).commit()) {
         throw new IllegalStateException("Check failed.");
      }
   }

   public final void fail(Throwable error) {
      // The operation is detached before shutdown and wipe, so onFailure runs last, with the
      // manager already idle. When no operation is pending, the error is dropped.
      PendingOperation failed = this.pendingOperation;
      this.pendingOperation = null;
      this.shutdown();
      if (failed != null) {
         failed.wipe();
      }

      if (failed != null) {
         P2.c_2 onFailure = failed.onFailure;
         if (onFailure != null) {
            onFailure.a(error);
         }
      }
   }

   /**
    * The null checks let this run when nothing is registered, and errors from either half go to
    * S2.a.I.
    */
   public final void shutdown() {
      G.u_2 manager = this.yubiKeyManager;
      this.handler.removeCallbacks(this.timeoutTask);

      // NFC and USB discovery are stopped independently so one failure does not skip the other
      try {
         MainActivity activity = this.activity;
         A.j0_2 nfcManager = (A.j0_2)manager.G;
         if (nfcManager != null) {
            ExecutorService executor = (ExecutorService)nfcManager.d;
            if (executor != null) {
               executor.shutdown();
               nfcManager.d = null;
            }

            ((NfcAdapter)((l1.k_2)nfcManager.c).F).disableReaderMode(activity);
         }
      } catch (Throwable error) {
         S2.a.I(error);
      }

      try {
         s2.j_2 usbManager = (s2.j_2)manager.F;
         synchronized (usbManager) {
            s2.i_2 listener = usbManager.c;
            if (listener != null) {
               s2.d_2.d(usbManager.a_2, listener);
               usbManager.c = null;
            }
         }
      } catch (Throwable error) {
         S2.a.I(error);
      }
   }
}
