package app.vault.ui

import androidx.compose.runtime.Composable
import app.vault2.NavDestination

// The main navigation bar and a size as Compose packs it.
object ScreenParts {
    // The main navigation bar, as the open vault shows it below its content (SyncStatusBanner).
    @JvmStatic @Composable fun DestinationBar(strings: AppStrings, current: NavDestination, onNavigate: (Any?) -> Any?) =
        VaultUiUtils.PrimaryContent(strings, current, onNavigate)

    // Width in the high half, height in the low half, both as float bits (androidx Size).
    @JvmStatic
    fun Size(width: Float, height: Float): Long = VaultUiUtils.packFloatPair(width.toRawBits(), height.toRawBits())
}
