/*
 * Renders the broker-account picker as one lazy list that fills the space left in its parent
 * column. A header item always comes first, with the title, the instructions, an optional
 * pending-amount warning, the buying-power label and an animated restriction notice. Below it,
 * exactly one of three branches fills the middle: a skeleton card, an error with retry, or one
 * card per portfolio. Every user action leaves through onProceedIntent as a SelectBrokerIntent,
 * and the composable keeps no state of its own beyond remembered lambdas. The
 * connect-another-broker card always closes the list.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptDisplayType
import finance.iris.autopilot.presentation.common.warning.WarningPrompt
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.state.SelectBrokerUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.common.pilots.PortfolioCard
import finance.iris.autopilot.presentation.common.screen.APCard
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import kotlin.time.Duration
import unnamed.Constant

@Composable
internal fun ColumnScope.SelectBrokerAccountContent(
    state: SelectBrokerUiState,
    onProceedIntent: (SelectBrokerIntent) -> Unit,
    portfoliosUiState: List<FinancialInfoState>,
    pendingBuyingPower: Double,
    showSkeleton: Boolean,
    showPendingTradeBanner: Boolean,
) {
    // Modifier.weight is only available in ColumnScope, which is why the function has that
    // receiver. The list takes whatever height the parent's other children leave, and the header
    // scrolls along with the cards.
    LazyColumn(Modifier.weight(1f)) {
        item {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.select_a_portfolio),
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    style = APFont.headlineMedium
                )
                Text(
                    text = "Choose the account you want to use for Autopilot.",
                    modifier = Modifier
                        .padding(bottom = 24.dp),
                    style = APFont.labelSmall,
                    color = APColor.paletteM
                )
                // The warning appears only from 0.01 upward: zero, negative values or 0.005 hide
                // it, while 0.01 shows it.
                if (pendingBuyingPower >= 0.01) {
                    // The banner is built inline with the PendingTrades style, and the formatted
                    // amount is passed separately as titleOverride.
                    WarningPrompt(
                        modifier = Modifier
                            .padding(bottom = 40.dp),
                        userBanner = UserBanner("", false, null, null, null, Duration.ZERO, WarningPromptStyle.PendingTrades, 0),
                        type = WarningPromptDisplayType.Recurring,
                        titleOverride = stringResource(
                            id = R.string.you_have_x_currently_pending,
                            pendingBuyingPower.localizedCurrencyString(0)
                        )
                    )
                }
                Text(
                    text = stringResource(id = R.string.til_buying_power),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.padding_medium)),
                    style = APFont.titleSmall,
                    fontWeight = FontWeight.Normal,
                    color = APColor.paletteK
                )
                // This notice depends only on showPendingTradeBanner, not on pendingBuyingPower,
                // so both can show at once. AnimatedVisibility slides it in and out instead of
                // popping.
                AnimatedVisibility(
                    visible = showPendingTradeBanner,
                    content = {
                        Row(Modifier.fillMaxWidth()) {
                            Icon(
                                imageVector = Icons.Filled.Info,
                                modifier = Modifier.size(16.dp),
                                tint = Color(0xFFFFC857),
                                contentDescription = "a warning icon"
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "Trading and investment features are temporarily unavailable for your account.",
                                modifier = Modifier,
                                style = APFont.titleSmall,
                                fontWeight = FontWeight.Normal,
                                color = APColor.paletteK
                            )
                        }
                    }
                )
            }
        }

        // Branch order matters: an empty list that is both loading and failed shows the skeleton,
        // not the error. Once any portfolio is present, the loading flags and errors are ignored
        // and the cards are drawn.
        if (portfoliosUiState.isEmpty() && (state.isRefreshingBuyingPower || showSkeleton || state.isLoadingPortfolios)) {
            item { SkeletonPortfolioCard() }
        } else if (portfoliosUiState.isEmpty() && state.error != null) {
            item {
                // Retry sends RefreshBuyingPower. Keying remember on onProceedIntent keeps the
                // same lambda across recompositions unless the callback itself changes.
                errorMessageWithTryAgain(
                    R.string.failed_to_load_connected_portfolios,
                    onPressTryAgain = remember(onProceedIntent) { { onProceedIntent(SelectBrokerIntent.RefreshBuyingPower) } },
                    Modifier.fillMaxWidth()
                )
            }
        } else {
            // Only portfolios with institution info get a card
            items(
                items = portfoliosUiState.filter { it.institutionInfo != null },
                key = { p -> p.institutionInfo?.portfolioKey ?: p.hashCode() }
            ) { p ->
                val isSelected = p.institutionInfo?.portfolioKey == state.selectedPortfolio?.portfolioKey
                // Items are keyed by portfolioKey, falling back to hashCode. LazyColumn requires
                // keys to be unique, so each shown portfolio needs its own portfolioKey. Copying
                // institutionInfo into a local lets the check below smart-cast it.
                val info = p.institutionInfo

                // The filter above already drops entries without institution info, so this check
                // only guards the smart cast. A card expands when its key matches the selected
                // portfolio, and tapping it sends PortfolioSelected with the card's info and true.
                if (info != null) {
                    // The test tag combines the broker name with whether buyingPower reaches
                    // Constant.primaryLimit, so tests can find a card by broker and tier.
                    PortfolioCard(
                        portfolio = info,
                        expanded = isSelected,
                        onClick = {
                            onProceedIntent(SelectBrokerIntent.PortfolioSelected(info, true))
                        },
                        active = p.loadState.shouldShowLoading,
                        modifier = Modifier.testTag("broker_${info.brokerName?.name}_${info.buyingPower.orEmpty() >= Constant.primaryLimit}"),
                        statusPortfolio = p.statePortfolio,
                        message = p.errorMessage
                    )
                }
            }
        }

        // This item is added after every branch, so the action stays reachable while loading, on
        // error and with no portfolios. Tapping it sends ConnectAnotherBroker.
        item {
            // isLoading is left to the card itself. The test tag is the lookup key for UI tests.
            APCard(
                title = stringResource(R.string.connect_another_broker),
                onClick = remember(onProceedIntent) { { onProceedIntent(SelectBrokerIntent.ConnectAnotherBroker) } },
                modifier = Modifier.testTag("connectAnotherBrokerButton"),
                icon = null,
            )
        }
    }
}
