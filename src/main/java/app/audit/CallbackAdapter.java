/*
 * Forwards one callback value according to variant: 0 and 1 pass it to an ActionHandler target, 2
 * casts it to z2.b_2 for a z2.a target, and any other variant treats it as an s2.g_2 for an
 * OtpActivity target.
 */
package app.audit;

import com.yubico.yubikit.android.ui.OtpActivity;

import app.peldario.actions.ActionHandler;

public final class CallbackAdapter implements z2.a {
   public final int variant;
   public final Object target;

   public CallbackAdapter(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void a(Object value) {
      switch (this.variant) {
         case 0:
            ((ActionHandler)this.target).a(value);
            return;
         case 1:
            ((ActionHandler)this.target).a(value);
            return;
         case 2:
            z2.b_2 outcome = (z2.b_2)value;
            ((z2.a)this.target).a(outcome);
            return;
         default:
            s2.g_2 device = (s2.g_2)value;
            OtpActivity activity = (OtpActivity)this.target;
            activity.P++;
            u2.a onClosed = new u2.a(activity, 0);
            // Runs u2.a(activity, 0) at once when device.E has terminated and otherwise stores it
            // in device.K; in both cases u2.a(activity, 1) is then posted to the UI thread.
            if (device.E.isTerminated()) {
               onClosed.run();
            } else {
               device.K = onClosed;
            }

            activity.runOnUiThread(new u2.a(activity, 1));
            return;
      }
   }
}
