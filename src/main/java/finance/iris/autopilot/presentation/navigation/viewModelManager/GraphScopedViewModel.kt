package finance.iris.autopilot.presentation.navigation.viewModelManager

import androidx.compose.runtime.compositionLocalOf
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface

/**
 * The navigator provided at the app root; like the other required locals, reading it outside any
 * provider fails.
 */
val LocalGraphScopedViewModel = compositionLocalOf<NavigatorInterface> { error("Navigator not provided") }
