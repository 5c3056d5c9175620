/*
 * Decides what happens to a user's available credits. It keeps portfolios that have a team whose
 * subscription has no product yet, groups them by team, and builds one team entry per group from
 * the cached team data. Two or more entries open the choose-team modal. Exactly one entry returns
 * that team's key to the caller. No entries trigger a banner refresh and then open the credit
 * modal showing the formatted amount. Each modal StateFlow keeps its value until the matching
 * dismiss method sets it back to null.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.toTeamItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreditsDelegateImpl @Inject constructor(
    private val teamsRepository: BaseTeamsRepository,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
) : CreditsDelegate {

    // Credit Modal
    private val _chooseTeamModal: MutableStateFlow<ImmutableWrapper<List<TeamWithPortfolios>>?> =
        MutableStateFlow(null)
    override val chooseTeamModal: StateFlow<ImmutableWrapper<List<TeamWithPortfolios>>?> =
        _chooseTeamModal.asStateFlow()

    private val _creditModal: MutableStateFlow<String?> = MutableStateFlow(null)
    override val creditModal: StateFlow<String?> = _creditModal.asStateFlow()

    override suspend fun handleAvailableCredits(
        availableCredits: Double,
        activePortfolios: ImmutableWrapper<List<PortfolioUIState>>,
        subscriptionState: SubscriptionState,
    ): Int? {
        val teamPortfolioList =
            buildTeamPortfolioList(
                portfolios = activePortfolios.value,
                subscriptionState = subscriptionState,
            )
        return when {
            // For example, if the list holds entries for teams 3 and 7, both go into the modal and
            // null is returned, so the caller does not act until the user picks a team.
            teamPortfolioList.isNotEmpty() && teamPortfolioList.size > 1 -> {
                _chooseTeamModal.value = ImmutableWrapper(teamPortfolioList)
                null
            }

            // This branch is reached only with exactly one entry, and it leaves both modal states
            // untouched.
            teamPortfolioList.isNotEmpty() -> {
                val team = teamPortfolioList.first().team
                team.teamKey
            }

            else -> {
                // This branch also runs when eligible portfolios exist but none produced an entry,
                // because the team was missing from the cache or no portfolio had a master title.
                handleNoPortfolios(availableCredits)
                null
            }
        }
    }

    /**
     * The banner refresh is awaited before the modal value is set, so the credit modal opens only
     * after the refresh call returns.
     */
    private suspend fun handleNoPortfolios(availableCredits: Double) {
        // Refresh for credit banner update
        dataRefreshCoordinator.refreshForBanners(RefreshStrategy.REGULAR)
        _creditModal.value = availableCredits.localizedCurrencyString(0)
    }

    private suspend fun buildTeamPortfolioList(
        portfolios: List<PortfolioUIState>,
        subscriptionState: SubscriptionState,
    ): List<TeamWithPortfolios> {
        val activePortfolios = portfolios.asSequence().filter { createCombinedPredicate(subscriptionState, it) }

        // The `!!` cannot throw here, because the predicate has already dropped every portfolio
        // with a null team key.
        val portfoliosByTeam = activePortfolios.groupBy { portfolio -> portfolio.teamKey!! }

        // Groups that yield no entry are dropped, so the result can be shorter than the number of
        // teams found.
        return portfoliosByTeam.mapNotNull { (teamKey, teamPortfolios) ->
            createTeamWithPortfolios(teamKey, teamPortfolios)
        }.toList()
    }

    // A portfolio can take the credits when it belongs to a team and that team has no subscription product yet.
    private fun createCombinedPredicate(subscriptionState: SubscriptionState, portfolio: PortfolioUIState): Boolean {
        val teamKey = portfolio.teamKey ?: return false
        return !subscriptionState.hasProductForTeam(teamKey)
    }

    private suspend fun createTeamWithPortfolios(
        teamKey: Int,
        portfolios: List<PortfolioUIState>,
    ): TeamWithPortfolios? {
        // Only the cached team is read. A team missing from the cache gives null, and that group
        // produces no entry.
        val team = teamsRepository.getTeamFromCacheById(id = teamKey)
        if (team != null) {
            // Portfolios with a null master title are skipped. If all titles in a group are null,
            // the group produces no entry.
            val masterTitles = portfolios.mapNotNull { teamItem -> teamItem.masterTitle }
            if (masterTitles.isNotEmpty()) {
                return TeamWithPortfolios(
                    team = team.toTeamItem(),
                    portfolios = ArrayList(masterTitles),
                )
            }
        }
        return null
    }

    override fun dismissAvailableCreditsSheet() {
        // Clearing the value to null closes the choose-team modal.
        _chooseTeamModal.value = null
    }

    override fun dismissCreditsInformationSheet() {
        // Clearing the value to null closes the credit information modal.
        _creditModal.value = null
    }
}
