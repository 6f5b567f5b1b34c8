/*
 * Builds the main activity and starts an import through selectImport with a name and a key. It
 * checks that the name, key and open-picker flag are held on the activity while the picker is out.
 * It then takes the open-document request the activity started and answers it with a cancel. All
 * three fields must be cleared after that, so nothing from the abandoned import is left.
 */
package xyz.draretix.peldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.peldario.actions.MainActionHandler;
import hostkeystore.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A picker action keeps what its result needs, and the result callback of that picker takes it back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPickerTest {

    @Before
    public void deviceKeyStore() {
        // The view model's password store opens the device's key store, as on Android.
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void cancelledImportPickLeavesNothingPending() {
        // setup() takes the activity through create, start and resume before the action runs.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            new MainActionHandler(2, activity, MainActivity.class, "selectImport", "selectImport(Ljava/lang/String;Ljava/lang/String;)V", 0, 2)
                    .invoke("Travel", "secret");
            assertEquals("Travel", activity.fileImportName);
            assertEquals("secret", activity.fileImportKey);
            assertTrue(activity.filePickerOpen);

            // Takes the next intent the activity started for a result, so this is the picker that
            // selectImport opened.
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
            // A null data intent is delivered with the cancel, as the picker's back button returns
            // it.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);

            assertNull(activity.fileImportName);
            assertNull(activity.fileImportKey);
            assertFalse(activity.filePickerOpen);
        }
    }
}
