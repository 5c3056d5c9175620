/*
 * Holds the search screen's state (term, wrapped search result, loading flag, error); init unpacks
 * the nullable result once into flat lists and an emptiness flag.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.entity

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MarketplaceSearch
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.utils.ImmutableWrapper

data class SearchResultUiState(
    val searchTerm: String = "", // Track current search term
    val searchResult: ImmutableWrapper<MarketplaceSearch?> = ImmutableWrapper(null),
    val isLoading: Boolean = false,
    val error: AppError? = null,
) {
    val isEmptyResult: Boolean
    val portfolios: List<MainPortfolio>
    val teams: List<Team>

    init {
        val search = searchResult.value

        // A null result also counts as empty, and a private portfolio alone makes the result
        // non-empty.
        isEmptyResult =
            (search?.teams ?: emptyList()).isEmpty() &&
                (search?.portfolios ?: emptyList()).isEmpty() &&
                search?.privatePortfolio == null
        // A null result yields empty lists, never null.
        portfolios = search?.portfolios ?: emptyList()
        teams = search?.teams ?: emptyList()
    }
}
