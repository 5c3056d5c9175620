/*
 * Picks the single line of text shown under the allocation amount, from the error and the parsed
 * amount. It keeps no state, so the caller decides the colour and when the error is set.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState

/**
 * Shown under the amount: the footer text while there is no error, otherwise the buying-power
 * error label. The footer is always built for the Initial state.
 */
@Composable
fun AllocationAmountInfo(
    availableCash: Double,
    maxAmount: Double,
    textColor: Color,
    error: AppError?,
    state: PortfolioAllocationViewState,
) {
    // The footer gets the amount through parseAmount, so empty or invalid text reaches it as 0.0.
    if (error == null) {
        Text(
            text = buildFooterText(AllocationState.Initial, state.parseAmount(), maxAmount, availableCash),
            color = textColor,
        )
    } else {
        // Only this branch adds bottom padding, so the layout below shifts a little when an error
        // appears.
        Text(
            text = stringResource(R.string.lbl_unable_get_buying_power),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
            color = textColor,
        )
    }
}
