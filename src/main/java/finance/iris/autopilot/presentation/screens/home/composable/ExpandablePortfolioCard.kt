package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * One portfolio card of the home stack: the pilot's title, the portfolio's total value (or a
 * pending deposit's amount) and the deletion or deposit pending, and under them the selected
 * pilot's page. A tap reports to onSendEvent.
 */
@Composable
fun ExpandablePortfolioCard(
    selectedPortfolio: HomeViewModel,
    onSendEvent: () -> Unit,
    portfolio: ImmutableWrapper<PortfolioUIState>,
    isSelected: Boolean,
) {
    val state = portfolio.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
            .background(if (isSelected) APColor.background else APColor.backgroundAdjacent)
            .clickable(onClick = onSendEvent)
            .padding(dimensionResource(R.dimen.padding_medium))
    ) {
        Text(text = state.masterTitle.orEmpty(), style = APFont.titleLarge)
        // As the first commit's PortfolioCard: a pending deposit's amount takes the value's place, and a deletion
        // or a deposit in progress is told under it.
        val pendingAmount = state.slavePortfolio?.pendingTransferData?.amount
        Text(
            text = (pendingAmount ?: state.slavePortfolio?.totalValue)?.localizedCurrencyString().orEmpty(),
            style = APFont.bodyLarge
        )
        if (state.isDeleting) Text(stringResource(R.string.lbl_delete_pending), color = APColor.positive, style = APFont.bodyMedium)
        else if (pendingAmount != null) Text(stringResource(R.string.lbl_deposit_pending), color = APColor.positive, style = APFont.bodyMedium)
        // The selected card unfolds the pilot's page: actions, trading state, updates, holdings.
        AnimatedVisibility(visible = isSelected) {
            PortfolioAutoPilotContent(portfolio, isSelected, selectedPortfolio)
        }
    }
}
