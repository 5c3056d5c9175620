/*
 * Reports whether the congratulation journey should be shown. The answer is true only when the
 * remote user-journey flag and the local congratulation flag are both set, and it is wrapped in a
 * SuccessResponse.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsCongratulationJourneyVisibleUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, SuccessResponse>() {
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        val userJourneyEnabled = remoteConfigService.isUserJourneyEnabled
        // Because && short-circuits, the local flag is not read at all while the remote flag is
        // off.
        return Result.success((userJourneyEnabled && localRepository.isCongratulationJourneyVisible()).toSuccessResponse())
    }
}
