/*
 * Carries one request for a YubiKey challenge-response: the challenge, the vault data key, the
 * vault id, callbacks for the response and for failure, and a flag that lets only one device take
 * the request. HardwareKeyManager.start rebuilds it with the caller's onFailure, handleDevice sets
 * claimed, ChallengeCallback passes the response to onResponse, and wipe runs when the request
 * ends.
 */
package app.audit;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import app.format.ByteFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PendingOperation {
   /**
    * Both arrays are stored without copying, so the caller and the copy made by
    * HardwareKeyManager.start share them with wipe.
    */
   public final byte[] challenge;
   public final byte[] dataKey;
   public final String vaultId;
   public final P2.e_2 onResponse;
   public final P2.c_2 onFailure;
   public final AtomicBoolean claimed;

   public PendingOperation(byte[] challenge, byte[] dataKey, String vaultId, P2.e_2 onResponse, P2.c_2 onFailure, AtomicBoolean claimed) {
      Intrinsics.checkNotNullParameter(challenge, "challenge");
      Intrinsics.checkNotNullParameter(dataKey, "dataKey");
      Intrinsics.checkNotNullParameter(vaultId, "vaultId");
      Intrinsics.checkNotNullParameter(onResponse, "onResponse");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      Intrinsics.checkNotNullParameter(claimed, "claimed");
      this.challenge = challenge;
      this.dataKey = dataKey;
      this.vaultId = vaultId;
      this.onResponse = onResponse;
      this.onFailure = onFailure;
      this.claimed = claimed;
   }

   public PendingOperation(byte[] challenge, byte[] dataKey, String vaultId, P2.e_2 onResponse) {
      // Starts unclaimed, with ByteFormatter(25) as onFailure until start substitutes the caller's
      // callback.
      this(challenge, dataKey, vaultId, onResponse, new ByteFormatter(25), new AtomicBoolean(false));
   }

   /**
    * Passes challenge and dataKey to C2.n_2.x0; vaultId and the callbacks are left as they are.
    */
   public final void wipe() {
      C2.n_2.x0(this.challenge);
      C2.n_2.x0(this.dataKey);
   }

   @Override
   public final String toString() {
      // dataKey is masked, but the challenge bytes are printed in full.
      return "PendingOperation(challenge=" + Arrays.toString(this.challenge) + ", dataKey=<hidden>, vaultId=" + this.vaultId + ", onResponse=" + this.onResponse + ", onFailure=" + this.onFailure + ", claimed=" + this.claimed + ")";
   }

   @Override
   public final int hashCode() {
      int result = Arrays.hashCode(this.challenge) * 31;
      result = ((Arrays.hashCode(this.dataKey) + result) * 31 + this.vaultId.hashCode()) * 31;
      return ((this.onResponse.hashCode() + result) * 31 + this.onFailure.hashCode()) * 31 + this.claimed.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingOperation)) {
         return false;
      } else {
         PendingOperation operation = (PendingOperation)other;
         if (!Arrays.equals(this.challenge, operation.challenge)) {
            return false;
         } else if (!Arrays.equals(this.dataKey, operation.dataKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vaultId, operation.vaultId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onResponse, operation.onResponse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onFailure, operation.onFailure)) {
            return false;
         } else {
            // AtomicBoolean does not override equals, so two operations match only when they share
            // one claimed instance.
            return Intrinsics.areEqual(this.claimed, operation.claimed);
         }
      }
   }
}
