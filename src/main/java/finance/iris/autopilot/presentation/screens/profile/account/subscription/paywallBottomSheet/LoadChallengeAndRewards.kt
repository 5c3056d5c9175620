/*
 * Loads a team's paywall challenge, then either stops early on a failure or a passed challenge, or
 * sets up any missing product, stores the challenge in state and loads rewards from it.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

private suspend fun PaywallViewModel.loadChallengeAndRewards(
    teamKey: Int,
    waitForStudyJob: Job
) {
    val challenge = getPaywallChallengeByTeamKeyUseCase(
        GetPaywallChallengeByTeamKeyUseCase.Params(teamKey = teamKey)
    ).getOrElse {
        // The return exits the whole function, so nothing below runs after a failure.
        return handleFailure(it)
    }
    if (challenge.challengePassed) return handleChallengePassed()
    challenge.missingProduct?.let {
        setupProduct(
            product = it,
            job = waitForStudyJob
        )
    }
    // The challenge is stored before loadRewards runs, so state already holds it while rewards
    // load.
    _state.update { it.copy(teamChallengeState = it.teamChallengeState.copy(result = ImmutableWrapper(challenge))) }
    loadRewards(result = challenge)
}
