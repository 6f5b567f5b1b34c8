package xyz.draretix.peldario;

import android.app.Application;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application under Robolectric (named in robolectric.properties; the manifest declares none).
 * Compose's AndroidUiDispatcher.Main lives once per JVM and posts one callback to the main looper
 * while it has work queued. Robolectric drops the main looper's queue after each test, so a test that
 * ends with Compose work still queued (disposing the activity's composition does) leaves that dispatcher
 * waiting on a callback that never runs: later tests in the JVM get no snapshot notifications or
 * recompositions. Running the queue out after each test, while the looper still lives, avoids that.
 */
public class TestApplication extends Application implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        ShadowLooper.idleMainLooper();
    }
}
