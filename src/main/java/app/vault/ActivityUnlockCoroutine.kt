package app.vault

import xyz.draretix.peldario.MainActivity

class ActivityUnlockCoroutine(private val activity: MainActivity) {
    suspend fun run(): Unit {
        // This call passes true, while the lock and main-screen paths pass false.
        MainActivity.runAutoBackup(activity, true)
    }
}
