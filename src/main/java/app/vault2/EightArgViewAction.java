package app.vault2;

/** Which tasks the vault filter keeps; All adds nothing to the active-filter count. */
public enum EightArgViewAction {
    All,
    Open,
    Overdue,
    Completed;
}
