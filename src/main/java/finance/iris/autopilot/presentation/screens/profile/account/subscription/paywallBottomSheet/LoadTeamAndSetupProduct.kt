/*
 * Looks up a team by key, sets up its product, if any, with the given job, then stores the team in
 * state even when it is null.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

private suspend fun PaywallViewModel.loadTeamAndSetupProduct(
    teamKey: Int,
    waitForStudyJob: Job,
) {
    // A failure returns from the whole function and leaves state unchanged.
    getTeamByKeyUseCase(
        GetTeamByKeyUseCase.Params(
            teamKey = teamKey
        )
    ).onFailure { return }.onSuccess { team ->
        team?.product?.let { setupProduct(product = it, job = waitForStudyJob) }
        _state.update { it.copy(teamChallengeState = it.teamChallengeState.copy(pilotData = ImmutableWrapper(team))) }
    }
}
