/*
 * Resumes MainActivity.runAutoBackup: r records the resume value, sets the top bit of label and
 * calls runAutoBackup again with false and this object.
 */
package app.vault;

import app.vault2.BackupScope;
import refs.ImportState;
import xyz.draretix.peldario.MainActivity;

public final class MainActivityContinuation extends H2.c_2 {
    // State kept across suspension points of MainActivity.runAutoBackup
    public MainActivity savedActivity;
    public BackupScope savedScope;
    public ImportState savedBackupData;
    public boolean savedFlag;
    public long savedTimestamp;
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity mainActivity, H2.c_2 continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.runAutoBackup(this.activity, false, this);
    }
}
