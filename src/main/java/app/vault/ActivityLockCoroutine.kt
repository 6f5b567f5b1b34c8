/*
 * Suspending task that starts the activity's auto backup, passing false.
 */
package app.vault

import xyz.draretix.peldario.MainActivity

class ActivityLockCoroutine(private val activity: MainActivity) {
    suspend fun run(): Unit {
        MainActivity.runAutoBackup(activity, false)
    }
}
