/*
 * Robolectric tests that send ReminderReceiver's actions to the app's own package and check what
 * the receiver leaves behind in the shadow NotificationManager and AlarmManager. Each test goes
 * through the broadcast helper, then reads the shadows. The security action is checked with the
 * "local_reminders" enabled flag set and with it left unset.
 */
package xyz.draretix.peldario.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The reminder broadcasts reach the manifest's ReminderReceiver as AlarmManager sends them.
@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {

    private static void broadcast(Application app, String action) {
        // setPackage limits the intent to this app's package.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        // Delivery is queued on the main looper, so idling it runs the receiver before any
        // assertion reads the shadows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void securityReminderNotifiesAndSchedulesTheNextOne() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is stored before the broadcast is sent.
        app.getSharedPreferences("local_reminders", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        broadcast(app, ReminderReceiver.SECURITY_REMINDER);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4706);
        assertNotNull(shown);
        assertNotNull(shown.contentIntent);
        // The next reminder is 30 days on.
        long next = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime;
        // Thirty days is 30 × 86,400,000 = 2,592,000,000 ms; the one-minute tolerance absorbs the
        // time between scheduling and this read.
        assertTrue(Math.abs(next - System.currentTimeMillis() - 30L * 86_400_000L) < 60_000L);
    }

    @Test
    public void switchedOffRemindersShowNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // No flag is written in this test.
        broadcast(app, ReminderReceiver.SECURITY_REMINDER);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4706));
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void taskReminderNotifies() {
        Application app = RuntimeEnvironment.getApplication();
        broadcast(app, ReminderReceiver.TASK_REMINDER);
        // Here too the flag is left unset, yet exactly one notification is expected.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
