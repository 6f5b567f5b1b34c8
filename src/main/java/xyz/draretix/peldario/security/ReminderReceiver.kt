package xyz.draretix.peldario.security

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vault.ui.LanguageLookup
import app.vault.ui.Translations
import xyz.draretix.peldario.R

/**
 * Shows the local reminders that the app schedules with AlarmManager: the 30-day security
 * reminder (request code 4706) and task reminders. The vault is locked when they fire, so the
 * notifications carry no titles or values, only the reminder text.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val language = LanguageLookup.fromTag(context.getSharedPreferences("ui_settings", Context.MODE_PRIVATE).getString("language", null))
        when (intent.action) {
            SECURITY_REMINDER -> {
                // Reminders switched off after the alarm was set show nothing and are not renewed.
                if (!context.getSharedPreferences("local_reminders", Context.MODE_PRIVATE).getBoolean("enabled", false)) return
                notify(context, 4706, Translations.translate(language, "reminders_title"), Translations.translate(language, "reminder_notification"))
                // The next one 30 days on, under the same request code as the senders use.
                val pending = PendingIntent.getBroadcast(
                    context,
                    4706,
                    Intent(context, ReminderReceiver::class.java).setAction(SECURITY_REMINDER),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                context.getSystemService(AlarmManager::class.java)?.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30L * 86_400_000L, pending)
            }
            TASK_REMINDER -> notify(context, 4707, Translations.translate(language, "reminders_title"), Translations.translate(language, "task_reminder_notification"))
        }
    }

    private fun notify(context: Context, id: Int, title: String, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT))
        val open = PendingIntent.getActivity(
            context,
            id,
            // The launcher activity: the app opens on its unlock screen.
            (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = android.app.Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val SECURITY_REMINDER = "xyz.draretix.peldario.SECURITY_REMINDER"
        const val TASK_REMINDER = "example.vault.TASK_REMINDER"
        private const val CHANNEL = "local_reminders"
    }
}
