/*
 * Requests the next page of teams only when the team state says more exist. It sets the
 * loading-more flag, then sends a LoadMoreTeams intent to the base delegate with success and error
 * handlers.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class LoadMoreTeamsJob(private val delegate: DiscoverPortfolioDelegateImpl) {
    suspend fun run() {
        try {
            val currentTeamState = delegate.discoverStateFlow.value.teamState
            if (!currentTeamState.isMoreData) return
            delegate.discoverStateFlow.update { state -> val ts = state.teamState; state.copy(teamState = ts.copy(isLoadingMore = true)) }
            delegate.baseDelegate.onBaseDiscoverIntent(
                BaseDiscoverIntentDelegate.LoadMoreTeams(
                    offset = currentTeamState.team.value.size,
                    onSuccess = TeamListUpdateHandler(delegate, 0),
                    onError = TeamListUpdateHandler(delegate, 1),
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures here go to applyTeamError rather than just a log line, unlike the other
            // jobs.
            delegate.applyTeamError(e)
        }
    }
}
