/*
 * Lists eight offline vault operations; their ordinals follow this declaration order.
 */
package app.vault.ui;

public enum OfflineAction {
    Verify,
    RecoveryDrill,
    Compare,
    Merge,
    Import,
    ImportQr,
    ImportQrCamera,
    Salvage
}
