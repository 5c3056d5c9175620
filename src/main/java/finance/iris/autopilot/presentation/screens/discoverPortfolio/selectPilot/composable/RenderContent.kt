package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState
import finance.iris.autopilot.presentation.screens.teamDetail.composable.PortfolioRow
import finance.iris.autopilot.presentation.theme.APColor

internal fun LazyListScope.renderContent(
    isPremiumUser: Boolean,
    state: SelectPilotUiState,
    navigator: Navigator,
    changeStateOnboarding: () -> Unit,
    onIntent: (SelectPilotUiIntent) -> Unit,
    subscriptionState: SubscriptionState,
    screenHeightDp: Int,
) {
    // Each key joins objectId and sortIndex, so objectId "a" with sortIndex 3 gives "a-3". Keys
    // must be unique across the whole LazyColumn, pilot keys included, because a LazyColumn
    // rejects duplicate keys.
    items(
        items = state.portfolios.value,
        key = { portfolio -> "${portfolio.portfolioKey}" },
    ) { portfolio ->
        PortfolioRow(
            portfolio = portfolio,
            modifier = Modifier
                .testTag("PORTFOLIO_ITEM")
                .animateContentSize()
                .clickable { onIntent(SelectPilotUiIntent.SelectPortfolio(portfolio)) },
            // Title of the pilot whose team owns this portfolio, if it is among the listed pilots
            pilotName = state.pilots.value.firstOrNull { pilot ->
                val portfolioTeam = portfolio.team
                // A portfolio with no team gets no creator. If several pilots share the teamKey,
                // the first listed one supplies the title.
                portfolioTeam != null && pilot.teamKey == portfolioTeam.teamKey
            }?.title,
        )
        // Every portfolio row, the last one included, is followed by a divider.
        Divider(color = APColor.divider)
    }

    // Pilot rows are emitted after every portfolio row in the same list. Their teamKey keys must
    // not repeat or equal a portfolio key.
    items(
        items = state.pilots.value,
        key = { team -> team.teamKey },
    ) { team ->
        PilotRow(
            pilot = team,
            isSubscribed = subscriptionState.hasProductForTeam(team.teamKey),
            modifier = Modifier
                .animateContentSize()
                .clickable { onIntent(SelectPilotUiIntent.SelectPilot(team)) },
        )
        Divider(color = APColor.divider)
    }
}
