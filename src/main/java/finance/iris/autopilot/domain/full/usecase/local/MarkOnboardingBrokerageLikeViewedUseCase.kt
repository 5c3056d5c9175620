/*
 * Marks onboarding brokerage as viewed in local storage through LocalRepository, as a no-input
 * suspend use case.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

class MarkOnboardingBrokerageLikeViewedUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        localRepository.setOnboardingBrokerageViewed()
        // Success is built here rather than taken from the repository. Any exception thrown by the
        // call above is not caught in this method.
        return Result.success(NoResponse())
    }
}
