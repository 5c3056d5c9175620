/*
 * Shows the congrats menu bar at index 2 only while hidden is false, animating it in and out; the
 * menu action navigates up and the close action goes to broker creation.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.CongratsMenuContent

@Composable fun DontSeeBrokerageAppBar(hidden: Boolean, onNavigateCreateBrokerage: () -> Unit, onNavigateUp: () -> Unit) {
    AnimatedVisibility(visible = !hidden) { CongratsMenuContent(index = 2, onMenuAction = onNavigateUp, onCloseAction = onNavigateCreateBrokerage) }
}
