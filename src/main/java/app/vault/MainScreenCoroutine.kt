/*
 * Starts the activity's auto backup (flag false) only when the target screen is Main.
 */
package app.vault

import app.vault2.AppScreen
import xyz.draretix.peldario.MainActivity

class MainScreenCoroutine(private val targetScreen: AppScreen, private val activity: MainActivity) {
    suspend fun run(): Unit {
        if (targetScreen == AppScreen.Main) MainActivity.runAutoBackup(activity, false)
    }
}
