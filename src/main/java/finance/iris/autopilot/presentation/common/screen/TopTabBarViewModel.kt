/*
 * Holds the selected tab item as Compose state, null until one is chosen.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class TopTabBarViewModel: ViewModel() {
    val selectedItem = mutableStateOf<TopTabBarItem?>(null)
}
