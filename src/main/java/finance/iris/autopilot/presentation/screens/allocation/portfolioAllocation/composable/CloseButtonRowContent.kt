package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The chip's text followed by a close icon that calls onCloseClick.
 */
@Composable
fun CloseButtonRowContent(
    text: String,
    onCloseClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Text(
            text = text,
            style = APFont.bodyMedium.copy(color = APColor.textPrimary),
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close",
            modifier = Modifier.size(16.dp).clickableIf(onCloseClick, true),
            tint = APColor.iconPrimary,
        )
    }
}

/**
 * Header of the smart prefill layout: the chip telling the user the amount was suggested from the
 * buying power. It spins while the screen loads and hides once the amount field is cleared.
 */
@Composable
fun CloseButtonRowContent(state: PortfolioAllocationViewState) {
    RotatingExpandingChip(
        painter = painterResource(R.drawable.ic_stars),
        text = stringResource(R.string.lbl_suggestion_based_in_bp),
        loading = state.isLoading,
        visible = !state.amount.isNullOrEmpty(),
        modifier = Modifier,
        minDuration = 1000,
    )
}
