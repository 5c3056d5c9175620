/*
 * Applies each team-state emission to the team section of the delegate's discoverStateFlow, or
 * shows an error message when no teams loaded.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.update

internal class DiscoverPortfolioDelegateImplSetupTeamStateListener2(
    private val delegate: DiscoverPortfolioDelegateImpl,
) : suspend (BaseDiscoverPortfolioState) -> Unit {
    override suspend fun invoke(stateValue: BaseDiscoverPortfolioState) {
        // The error shows only when no teams arrived; when teams are present, the error is
        // ignored.
        if (stateValue.initialTeams.isEmpty() && stateValue.error != null) {
            delegate.applyTeamMessage(stateValue.error)
            return
        }

        // Teams are deduplicated by teamKey, but isMoreData counts the raw list. Six entries with
        // two sharing a key give isMoreData true while five teams show.
        delegate.discoverStateFlow.update { state ->
            state.copy(
                teamState = state.teamState.copy(
                    team = ImmutableWrapper(
                        stateValue.initialTeams
                            .distinctBy { it.teamKey },
                    ),
                    isLoadingMore = false,
                    isMoreData = 6 <= stateValue.initialTeams.size,
                ),
            )
        }
    }
}
