/*
 * Provides a singleton callback that accepts a Dp value, ignores it and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.ui.unit.Dp

private object AllHoldingsBottomSheetDpLambda: Function1<Dp, Unit> {
  override operator fun invoke(it: Dp) {
  }
}
