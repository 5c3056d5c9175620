package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPortfolioItemLoading
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.renderPrivatePortfolios
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState

class SearchResultsListBuilder(
	private val uiState: SearchUiState,
	private val configuration: SearchConfiguration,
	private val portfolioState: DiscoverPortfolioState,
	private val privateAvailable: Boolean,
	private val teamsAvailable: Boolean,
	private val subscriptionState: SubscriptionState,
	private val onTeamSelect: (DiscoverIntentDelegate) -> Unit,
	private val onClick: (SearchUiIntent) -> Unit,
	private val unlockedPortfolios: UnlockedPortfoliosState,
	private val filterDelegate: DiscoverPortfolioFilterDelegate,
	private val stateHolder: State<BaseDiscoverPortfolioState>
) : (LazyListScope) -> Unit {
	/**
	 * Branch order sets priority: loading, then no results, then a search term, then a picked
	 * tab's content. Only one branch adds items. The search's empty state (PilotSearchItem, built
	 * on compiled dispatchers) is pilotsContent's own item.
	 */
	override fun invoke(scope: LazyListScope) {
		if (uiState.searchResult.isLoading) {
			// Two placeholder rows while the search is running
			scope.items(2) { DiscoverPortfolioItemLoading() }

		} else when {
			// Checked before the search term, so a non-empty term with no results shows only the
			// no-result row.
			configuration.noFoundedResults -> scope.item { noResultsState() }
			uiState.searchResult.searchTerm.isNotEmpty() -> {
				scope.item { portfolioList(uiState.searchResult.portfolios, onClick, uiState.existMore, uiState.isLoadingMore, onClick) }
				// The pilots row is always added for a non-empty term; the teams row only when
				// teams were found.
				if (uiState.searchResult.teams.isNotEmpty()) {
					scope.item { teamList(uiState.searchResult.teams, false, subscriptionState, onClick) }
				}
			}

			else -> {
				// The first matching source wins: teams, then private portfolios, then the
				// portfolio list. If no tab is picked (isDiscoverPortfolioListVisible false), no
				// items are added.
				when {
					teamsAvailable && configuration.isDiscoverPortfolioListVisible -> scope.item {
						teamList(portfolioState.teamState.team.value, true, subscriptionState, onClick)
					}

					// Private portfolios also need privatePortfolioEnabled, read from stateHolder
					// when the list is built.
					privateAvailable && configuration.isDiscoverPortfolioListVisible &&
							stateHolder.value.privatePortfolioEnabled -> with(scope) {
						renderPrivatePortfolios(
							false,
							unlockedPortfolios,
							{ onClick(SearchUiIntent.PressedUnlock) },
							{ portfolio, from ->
								onClick(SearchUiIntent.PressedPortfolio(portfolio.portfolioKey.orEmpty(), portfolio.team?.teamKey.orEmpty(), from, null))
							},
							Modifier.fillMaxWidth()
						)
					}

					configuration.isDiscoverPortfolioListVisible -> scope.item {
						portfolioList(
							portfolioState.discoverPortfolio?.portfoliosForTag(portfolioState.selectedTag.orEmpty()).orEmpty(),
							onClick,
							false,
							false,
							onClick
						)
					}
				}
			}
		}
	}

}
