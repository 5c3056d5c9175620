/*
 * Reports whether the upgrade-to-yearly option is visible by reading LocalRepository inside a
 * suspending use case, whose base class receives the IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class IsUpgradeToYearlyVisibleUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {

    /**
     * Being suspend, this may call the suspending repository lookup; its toSuccessResponse
     * conversion already returns a Result, which is passed back without extra wrapping.
     */
    override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return localRepository.isUpgradeToYearlyVisible().toSuccessResponse()
    }
}
