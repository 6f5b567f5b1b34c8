/*
 * Finishes one challenge-response exchange once a connection outcome arrives. An outcome with no
 * connection rethrows its error; otherwise the A2.g_2 session sends pending.challenge and hands
 * the response to pending.onResponse. Any throwable, including one from onResponse, ends in
 * manager.fail, which reports to the operation's onFailure.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeCallback implements z2.a {
   public final PendingOperation pending;
   public final HardwareKeyManager manager;

   public ChallengeCallback(PendingOperation pending, HardwareKeyManager manager) {
      this.pending = pending;
      this.manager = manager;
   }

   @Override
   public final void a(Object value) {
      PendingOperation pending = this.pending;
      HardwareKeyManager manager = this.manager;
      z2.b_2 outcome = (z2.b_2)value;

      try {
         Object connection = outcome.a;
         if (connection == null) {
            throw outcome.b;
         }

         A2.g_2 session = (A2.g_2)connection;
         try {
            // This check runs before any challenge is sent, so a key without the slot TWO
            // credential goes straight to manager.fail.
            if (!session.E.G.a(A2.b_2.TWO)) {
               throw new IllegalStateException("YubiKey slot 2 has no challenge-response credential");
            }

            byte[] response = session.a(pending.challenge, new w2.e_2());
            try {
               P2.e_2 onResponse = pending.onResponse;
               Intrinsics.checkNotNull(response);
               onResponse.l(response, pending);
               // The manager's current operation is taken and cleared only after onResponse
               // returns. An exception from onResponse therefore leaves it in place for fail to
               // wipe and report.
               PendingOperation finished = manager.pendingOperation;
               manager.pendingOperation = null;
               manager.shutdown();
               if (finished != null) {
                  finished.wipe();
               }
            } catch (Throwable error) {
               Intrinsics.checkNotNull(response);
               C2.n_2.x0(response);
               throw error;
            }

            C2.n_2.x0(response);
         } finally {
            // The session is closed on every path, including a failed slot check.
            session.close();
         }
      } catch (Throwable error) {
         manager.fail(error);
      }
   }
}
