// Stands in for the KDBX library's tri-state flag of groups (EnableAutoType, EnableSearching:
// "true", "false" or null = inherit from the parent group).
package I1;

public enum e_2 {
    Inherit, Enabled, Disabled
}
