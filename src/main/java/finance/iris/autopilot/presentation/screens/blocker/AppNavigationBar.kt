package finance.iris.autopilot.presentation.screens.blocker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable

/**
 * Buttons the blocker's navigation bar can show.
 */
enum class AppNavigationButton {
    Home
}

/**
 * Navigation bar with one item per [AppNavigationButton], the one returned by [selected] marked as
 * selected. Taps do nothing: the blocker cannot be left.
 */
@Composable
fun AppNavigationBar(selected: () -> AppNavigationButton) {
    NavigationBar {
        AppNavigationButton.entries.forEach { button ->
            NavigationBarItem(
                selected = selected() == button,
                onClick = {},
                icon = { Icon(Icons.Filled.Home, contentDescription = button.name) }
            )
        }
    }
}
