package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import kotlin.time.Duration.Companion.seconds

/**
 * Compares two states by their refresh times: kind 0 looks at the teams refresh,
 * any other kind at the portfolio refresh.
 */
class StateEmitFilter(val delegate: DiscoverPortfolioDelegateImpl, val kind: Int) : (BaseDiscoverPortfolioState, BaseDiscoverPortfolioState) -> Boolean {
    override fun invoke(prev: BaseDiscoverPortfolioState, current: BaseDiscoverPortfolioState): Boolean = when (kind) {
        0 -> when {
            // Needs both teams times, under 2 s apart (10.0 then 11.5 s: true); false when new
            // teams arrive while the delegate shows none.
            current.initialTeams.isEmpty() || delegate.discoverStateFlow.value.teamState.team.value.isNotEmpty() ->
                prev.lastTimeRefreshedTeams != null && current.lastTimeRefreshedTeams != null &&
                    current.lastTimeRefreshedTeams - prev.lastTimeRefreshedTeams < 2.seconds

            else -> false
        }

        else -> when {
            // Here a missing portfolio time gives true, and so does the same refresh (a loading flag
            // set or cleared); any new load passes, however soon after the last, as its result ends
            // the loading; false when a portfolio arrives while the delegate has none.
            current.discoverPortfolio == null || delegate.discoverStateFlow.value.discoverPortfolio != null ->
                prev.lastTimeRefreshedPortfolio == null || current.lastTimeRefreshedPortfolio == null ||
                    current.lastTimeRefreshedPortfolio == prev.lastTimeRefreshedPortfolio

            else -> false
        }
    }
}
