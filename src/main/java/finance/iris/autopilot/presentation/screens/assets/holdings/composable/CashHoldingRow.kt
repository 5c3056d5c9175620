/*
 * Renders a cash holding by passing the holding, its display type and the display-type click
 * handler straight to holdingRow. The third argument is an empty lambda, so that slot does nothing
 * for cash rows.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.runtime.Composable
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun CashHoldingRow(
  holdingWrapper: ImmutableWrapper<SlaveAutoPilotPortfoliosGet.CurrentPosition>,
  holdingDisplayType: HoldingDisplayType,
  onClickHoldingDisplayType: () -> Unit
) {
  holdingRow(
    holdingWrapper, holdingDisplayType, {

    }, onClickHoldingDisplayType
  )
}
