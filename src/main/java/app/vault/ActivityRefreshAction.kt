/*
 * Exposes the activity's auto-backup run, always called with true, as a suspend invocation.
 */
package app.vault

import xyz.draretix.peldario.MainActivity

class ActivityRefreshAction(activity: MainActivity) {
    private val activity = activity

    suspend operator fun invoke() {
        activity.runAutoBackup(true)
    }
}
