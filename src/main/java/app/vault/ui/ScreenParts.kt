package app.vault.ui

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.vault2.NavDestination

// The main navigation bar and a size as Compose packs it.
object ScreenParts {
    // One item per main destination; the current one is selected, a tap navigates.
    @JvmStatic @Composable fun DestinationBar(strings: AppStrings, current: NavDestination, onNavigate: (NavDestination) -> Any?) {
        NavigationBar(containerColor = Color(AppTheme.surfaceColor.toULong())) {
            for (item in VaultUiUtils.buildNavItems(strings)) {
                NavigationBarItem(
                    selected = item.section == current,
                    onClick = { onNavigate(item.section) },
                    icon = {},
                    label = { Text(item.label, maxLines = 1) },
                )
            }
        }
    }

    // Width in the high half, height in the low half, both as float bits (androidx Size).
    @JvmStatic
    fun Size(width: Float, height: Float): Long = VaultUiUtils.packFloatPair(width.toRawBits(), height.toRawBits())
}
