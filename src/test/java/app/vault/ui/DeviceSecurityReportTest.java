package app.vault.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.KeyguardManager;
import android.os.Build;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import app.audit.DeviceSecurityReport;
import hostkeystore.AndroidKeyStoreProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J23: the device security report follows the screen lock and carries the patch level and the device name. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSecurityReportTest {
    @Test
    public void reportFollowsScreenLock() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        MutableState<DeviceSecurityReport> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        SecurityStatusRefresher refresher = new SecurityStatusRefresher(state, app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> refresher.invoke(cont));
        DeviceSecurityReport open = state.getValue();
        assertFalse(open.deviceSecure);
        assertEquals(Build.VERSION.SECURITY_PATCH, open.securityPatch);
        assertFalse(open.deviceProfile.displayName.isEmpty());
        assertFalse(open.officialAppSignature);

        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> refresher.invoke(cont));
        assertTrue(state.getValue().deviceSecure);
    }
}
