package app.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22: the offline proof lists the app's declared permissions, sorted, and finds no network permission among them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineProofTest {
    @Test
    public void reportFindsNoNetworkPermission() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        OfflineAssuranceReport report = AssuranceReportFactory.buildReport(app);
        assertEquals("xyz.draretix.peldario", report.packageName);
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.NFC",
                "android.permission.POST_NOTIFICATIONS", "android.permission.USE_BIOMETRIC"), report.requestedPermissions);
        assertTrue(report.forbiddenPermissions.isEmpty());
        assertTrue(report.noNetworkPermissionDeclared);
    }
}
