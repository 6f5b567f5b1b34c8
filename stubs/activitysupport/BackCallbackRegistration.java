// Another name of the back-invoker observer stand-in b.f_2 (androidx.activity.ComponentActivity).
package activitysupport;

import android.app.Activity;

public final class BackCallbackRegistration extends b.f_2 {
    public BackCallbackRegistration(b.s_2 dispatcher, Activity activity) {
        super(dispatcher, activity);
    }
}
