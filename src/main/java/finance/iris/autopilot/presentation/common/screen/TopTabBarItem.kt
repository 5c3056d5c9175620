/*
 * Pairs a tab title with the composable that renders that tab's screen.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.Composable

data class TopTabBarItem(
  val title: String,
  val screen: @Composable () -> Unit,
)
