package refs;

/**
 * The backup bytes that MainActivity.runAutoBackup hands to AutoBackupCoroutine (and keeps in its
 * continuation), so the caller can wipe them after the write.
 */
public final class ImportState {
    public Object data;
}
