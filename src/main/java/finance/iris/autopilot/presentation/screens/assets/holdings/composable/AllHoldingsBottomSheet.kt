/*
 * Declares a parameterless composable whose body emits no UI, so calling it draws nothing.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.runtime.Composable

@Composable
fun AllHoldingsBottomSheet() {
}
