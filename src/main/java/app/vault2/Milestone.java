/*
 * Four milestone constants, from BackupVerified to RecoveryTestCompleted, with no data.
 */
package app.vault2;

public enum Milestone { BackupVerified, SecurityCheckCompleted, EntryMilestone, RecoveryTestCompleted }
