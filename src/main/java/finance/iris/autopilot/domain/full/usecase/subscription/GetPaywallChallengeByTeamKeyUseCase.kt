/*
 * Passes a numeric team key to the subscription repository and returns its paywall challenge
 * Result unchanged, so any repository failure reaches the caller as it is.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fetches the paywall challenge for the given team key from the subscription repository.
 */
class GetPaywallChallengeByTeamKeyUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetPaywallChallengeByTeamKeyUseCase.Params, PaywallChallenge>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<PaywallChallenge> {
        return repository.getPaywallChallengeByTeamKey(parameters.teamKey)
    }

    /**
     * Params implements Request so it can serve as this use case's request type. teamKey is
     * forwarded without any check, so any Int, including zero or a negative value, goes to the
     * repository.
     */
    data class Params(
        val teamKey: Int,
    ) : Request
}
