/*
 * Expires every paywall challenge through the subscription repository and reports success with an
 * empty NoResponse.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ExpireAllPaywallChallengeUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // The outcome of this call is not inspected, so success is returned whenever it returns
        // normally. An exception it throws propagates out of execute.
        repository.expireAllPaywallChallenge()
        return Result.success(NoResponse())
    }

}
