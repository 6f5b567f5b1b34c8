/*
 * Loads the given recovery request through the owner's backend and returns the result.
 */
package app.recovery

class BackupRunJob(
    private val owner: CacheLoader,
    private val request: RecoveryRequest,
) {
    suspend fun run(): Any {
        return owner.backend.load(request)
    }
}
