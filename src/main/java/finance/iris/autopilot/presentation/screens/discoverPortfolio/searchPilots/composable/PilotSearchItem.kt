/*
 * Renders one lazy-list item that shows the search's empty state. It draws on the search
 * configuration, the search UI state and the discover portfolio state. Render wraps onSelect in
 * two callback objects. It then passes them, with the teams from portfolioState, to
 * emptySearchState.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingQuestionScreenOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.BrokerageActionCallback
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPageCallback
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState

class PilotSearchItem(
	private val configuration: SearchConfiguration,
	private val uiState: SearchUiState,
	private val portfolioState: DiscoverPortfolioState,
	private val onSelect: (Team) -> Unit,
) {
	@Composable
	fun LazyItemScope.Render() {
		// This is true only when the discover search bar is off and the onboarding option is
		// ENABLED_WITH_PILOTS_SEARCH. It is passed on as searchWasPerformed.
		val enabledWithPilotsSearch = !uiState.discoverSearchBarEnabled &&
				uiState.onboardingQuestionScreenOption == OnboardingQuestionScreenOption.ENABLED_WITH_PILOTS_SEARCH

		// Callbacks are kept across recompositions while onSelect stays the same
		val onTeamClick = remember(onSelect) { DiscoverPageCallback(onSelect, 8) }
		val onCreatePortfolio = remember(onSelect) { BrokerageActionCallback(onSelect, 19) }

		// animateItem needs the LazyItemScope receiver, so Render can only be called from inside a
		// lazy list item.
		emptySearchState(
			isTabsVisible = configuration.isTabsVisible,
			searchWasPerformed = enabledWithPilotsSearch,
			results = portfolioState.teamState.teams,
			onSelect = onTeamClick,
			onCreatePortfolioClicked = onCreatePortfolio,
			modifier = Modifier.fillMaxWidth().animateItem(),
		)
	}
}
