/*
 * Produces activity-bound objects for MainActivity, one per classId: view-model factories and
 * store, a saved-state factory, a fully-drawn report and a back-press callback holder. Branch 5
 * hands b.l_2 a new provider in branch 4, and that provider calls reportFullyDrawn when it is
 * invoked.
 */
package app.vault;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import activitysupport.BackCallbackRegistration;
import activitysupport.CallbackHolder;
import activitysupport.ReportExecutor;
import androidx.lifecycle.SavedStateViewModelFactory;
import functions.Action;
import refs.Function1Base;
import xyz.draretix.peldario.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLazyProvider extends Function1Base implements Action {
    public final int classId;
    public final MainActivity activity;

    public ActivityLazyProvider(MainActivity mainActivity, int i) {
        super(0);
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // Intent extras become the factory's default arguments; with no intent, null is
                // passed instead.
                return new SavedStateViewModelFactory(application, mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null);
            case 4:
                this.activity.reportFullyDrawn();
                return B2.q_2.a;
            case 5:
                ReportExecutor reportExecutor = new ReportExecutor(this.activity);
                // The inner provider is built in branch 4 so it reports the same activity this
                // provider holds.
                return new b.l_2(reportExecutor, new ActivityLazyProvider(this.activity, 4));
            default:
                MainActivity mainActivity2 = this.activity;
                CallbackHolder onBackPressedCallback = new CallbackHolder(new ActivityRunnable(mainActivity2, 1));
                // Below API 33 nothing is registered here, yet the holder is still returned to the
                // caller.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Off the main thread the registration is posted, so it may run after this
                        // method has already returned the holder.
                        handler.post(new BackgroundTask(1, mainActivity2, onBackPressedCallback));
                    } else {
                        BackCallbackRegistration callbackRegistration = new BackCallbackRegistration(onBackPressedCallback, mainActivity2);
                        mainActivity2.getLifecycle().addObserver(callbackRegistration);
                    }
                }
                return onBackPressedCallback;
        }
    }
}
