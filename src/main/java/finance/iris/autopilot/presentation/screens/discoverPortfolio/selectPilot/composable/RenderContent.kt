/*
 * Adds the screen's rows to a LazyColumn: first one row per portfolio, then one row per pilot
 * team, both read from the current state. Each row's callback value is cast to SelectPilotUiIntent
 * and handed to onIntent.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState

internal fun LazyListScope.renderContent(
    isPremiumUser: Boolean,
    state: SelectPilotUiState,
    navigator: Navigator,
    changeStateOnboarding: () -> Unit,
    onIntent: (SelectPilotUiIntent) -> Unit,
    subscriptionState: SubscriptionState,
    screenHeightDp: Int,
) {
    // Portfolio keys become strings through the template. Both groups share one list, so no
    // portfolio key may equal a team key, because Compose rejects duplicate item keys.
    items(
        items = state.portfolios.value,
        key = { portfolio -> "${portfolio.portfolioKey}" },
    ) { portfolio ->
        PortfolioItemContent(portfolio, state) { onIntent(it as SelectPilotUiIntent) }
    }

    items(
        items = state.pilots.value,
        key = { team -> team.teamKey },
    ) { team ->
        PilotItemContent(team, subscriptionState) { onIntent(it as SelectPilotUiIntent) }
    }
}
