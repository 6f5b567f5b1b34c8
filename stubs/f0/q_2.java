// Stands in for androidx.compose.ui.focus.FocusStateImpl (internal to Compose) under its minified name:
// the four focus states, as the decompiled focus code compares them.
package f0;

public enum q_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
