/*
 * Adds the trade overview section to a lazy list, reading everything from one
 * PortfolioTradeOverviewUiState. The first item shows a title and a description. When the nested
 * settings data is complete, it also shows a NewPositionCard that pairs the master portfolio with
 * the user's broker portfolio. The second item renders ReasoningContent from the allocation
 * history and OG tag data. Each item ends with a 32dp spacer so the sections stay evenly
 * separated.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.approval.MasterPortfolioItem
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCard
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.ReasoningContent
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.state.PortfolioTradeOverviewUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/**
 * As an extension on LazyListScope, this must be called from a lazy list's content block, and it
 * always adds exactly two items in this order.
 */
fun LazyListScope.tradeOverviewItems(uiState: PortfolioTradeOverviewUiState) {
    item {
        Text(
            stringResource(R.string.lbl_trade_overview),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
            style = APFont.titleLarge.copy(color = Color.White, fontWeight = FontWeight.Normal).reduceLetterSpacingBy()
        )
        Text(
            stringResource(R.string.desc_positions_overview),
            style = APFont.titleSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.Medium).reduceLetterSpacingBy()
        )
        Box(Modifier.height(32.dp))
        // The card is only shown once master, slave and settings are all available
        uiState.slavePortfolio?.autoPilotSettingsData?.let { data ->
            data.masterPortfolio?.let { master ->
                data.slavePortfolio?.let { slave ->
                    data.autoPilotSettings?.let {
                        // The master title fills both portfolioName and fullName, and missing text
                        // fields become empty strings. A missing broker falls back to
                        // BrokerName.UNKNOWN__, portfolioCardImageUrl is always null, and
                        // profileImageLargeUrl stays null when absent.
                        NewPositionCard(
                            masterPortfolioItem = MasterPortfolioItem(
                                portfolioName = master.autopilotMasterPortfolio?.title.orEmpty(),
                                fullName = master.autopilotMasterPortfolio?.title.orEmpty(),
                                subtitle = master.autopilotMasterPortfolio?.subtitle.orEmpty(),
                                profileImage = master.autopilotMasterPortfolio?.profileImageUrl.orEmpty(),
                                profileImageLargeUrl = master.autopilotMasterPortfolio?.profileImageLargeUrl,
                                portfolioCardImageUrl = null
                            ),
                            broker = slave.brokerName ?: BrokerName.UNKNOWN__,
                            brokerPortfolioName = slave.portfolioName.orEmpty(),
                            showClose = true,
                            showChevron = true,
                            nameStyle = APFont.titleSmall.copy(color = Color.White, fontWeight = FontWeight.Normal),
                            portfolioStyle = APFont.bodyMedium.copy(color = APColor.secondaryText, fontWeight = FontWeight.Light),
                        ) { }
                    }
                }
            }
        }
        // Both spacers are emitted whether or not the card appears, so without the card the gap
        // under the description is 64dp.
        Box(Modifier.height(32.dp))
    }
    item {
        // A null allocationHistory is passed through as null, but ogTagData is read with .value
        // directly, so the state must always hold it. animateItem lets the list animate this item
        // when it appears or moves.
        ReasoningContent(
            uiState.allocationHistory?.value,
            uiState.ogTagData.value,
            Color.White,
            APColor.cardBackground,
            Modifier.animateItem()
        )
        Box(Modifier.height(32.dp))
    }
}
