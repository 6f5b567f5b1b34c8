/*
 * The four outcomes that BackNavigator.onBack returns for a back press.
 */
package app.vault2;

public enum NavigationResult { Navigated, ConfirmDiscard, ExitArmed, Exit }
