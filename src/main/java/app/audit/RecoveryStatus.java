/*
 * The four outcomes a RecoveryScenario can carry in its status field.
 */
package app.audit;

public enum RecoveryStatus {
    Verified,
    Conditional,
    Blocked,
    Unknown
}
