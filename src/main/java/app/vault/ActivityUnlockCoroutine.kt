/*
 * Suspending ActivityTask that runs the activity's auto backup with true; the two-argument
 * constructor ignores its continuation.
 */
package app.vault

import xyz.draretix.peldario.MainActivity

class ActivityUnlockCoroutine(private val activity: MainActivity) : ActivityTask() {
    // Java launches it as a coroutine block.
    constructor(activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun run(): Unit {
        MainActivity.runAutoBackup(activity, true)
    }
}
