/*
 * Hands the off-boarding info request straight to the subscription repository and returns what it
 * gets, with no request data and no change to the result.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetOffBoardingInfoUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, OffBoarding>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<OffBoarding> {
        // The repository's Result is returned as is, whether it is a success or a failure, and the
        // NoRequest parameter is never read.
        return repository.getOffBoardingInfo()
    }
}
