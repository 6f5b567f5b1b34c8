// Stands in for ComponentActivity's back-invoker observer (androidx.activity): once the activity
// is created, the dispatcher is connected to the platform's OnBackInvokedDispatcher (Android 13+).
package b;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class f_2 implements LifecycleEventObserver {
    private final s_2 dispatcher;
    private final Activity activity;

    public f_2(s_2 dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.real.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
