package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.screens.allocation.restriction.RestrictionCallback
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.BrokerageActionCallback
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPageCallback
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.discoverTeamList
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.renderDiscoverPortfolioList
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.renderPrivatePortfolios
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState

class SearchResultsListBuilder(
	private val uiState: SearchUiState,
	private val configuration: SearchConfiguration,
	private val portfolioState: DiscoverPortfolioState,
	private val privateAvailable: Boolean,
	private val teamsAvailable: Boolean,
	private val subscriptionState: SubscriptionState,
	private val onTeamSelect: (Team) -> Unit,
	private val onClick: (Team) -> Unit,
	private val unlockedPortfolios: UnlockedPortfoliosState,
	private val filterDelegate: DiscoverPortfolioFilterDelegate,
	private val stateHolder: MutableState<BaseDiscoverPortfolioState>
) : (LazyListScope) -> Unit {
	/**
	 * Branch order sets priority: loading, then discover tabs, then no results, then a search
	 * term, then discover content. Only one branch adds items.
	 */
	override fun invoke(scope: LazyListScope) {
		val onAction = configuration.onClickPortfolio

		if (uiState.searchResult.isLoading) {
			// Two placeholder rows while the search is running
			scope.items(2) { SearchContentLoader() }

		} else if (configuration.isDiscoverTabsVisible) {
			// When discover tabs are visible, everything is this single row, even with an empty
			// search term or no results.
			scope.item {
				with(
					PilotSearchItem(
						configuration,
						uiState,
						portfolioState,
						onSelect = onClick
					)
				) {
					Render()
				}
			}

		} else when {
			// Checked before the search term, so a non-empty term with no results shows only the
			// no-result row.
			configuration.noFoundedResults -> scope.item { SearchContentNoResult() }
			uiState.searchResult.searchTerm.isNotEmpty() -> {
				scope.item { SearchContentTitle(uiState, onAction) }
				scope.item { SearchContentPilots(uiState, onAction, onClick) }
				// The title and pilots rows are always added for a non-empty term; the teams row
				// only when teams were found.
				if (uiState.searchResult.teams.isNotEmpty()) {
					scope.item { SearchContentTeams(uiState, subscriptionState, onClick) }
				}
			}

			else -> {
				// The first matching source wins: teams, then private portfolios, then the
				// portfolio list. If isDiscoverContentVisible is false, no items are added.
				when {
					teamsAvailable && configuration.isDiscoverContentVisible -> with(scope) {
						discoverTeamList(
							portfolioState,
							DiscoverPageCallback(onClick, 5),
							subscriptionState,
							onTeamSelect,
						)
					}

					// Private portfolios also need isPrivateVisible, read from stateHolder when
					// the list is built.
					privateAvailable && configuration.isDiscoverContentVisible &&
							stateHolder.value.isPrivateVisible -> with(scope) {
						renderPrivatePortfolios(
							false,
							unlockedPortfolios,
							BrokerageActionCallback(onClick, 18),
							RestrictionCallback(onClick, 5),
							Modifier.fillMaxWidth()
						)
					}

					configuration.isDiscoverContentVisible -> with(scope) {
						renderDiscoverPortfolioList(
							portfolioState,
							onTeamSelect,
							onAction,
							Modifier.fillMaxSize(),
							stateHolder.value.portfolios,
							filterDelegate,
							true
						)
					}
				}
			}
		}
	}

}
