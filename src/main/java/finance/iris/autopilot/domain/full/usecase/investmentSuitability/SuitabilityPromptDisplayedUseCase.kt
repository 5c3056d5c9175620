/*
 * Records that a suitability prompt was displayed. The whole SuitabilityPromptDisplayedRequest
 * goes to the autopilot settings repository, and its result is converted to a SuccessResponse.
 */
package finance.iris.autopilot.domain.full.usecase.investmentSuitability

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityPromptDisplayedRequest
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IoDispatcher-qualified dispatcher is only handed to the SuspendUseCase constructor, and this
 * class keeps no reference of its own to it.
 */
class SuitabilityPromptDisplayedUseCase @Inject constructor(
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<SuitabilityPromptDisplayedRequest, SuccessResponse>(dispatcher) {

    override suspend fun execute(parameters: SuitabilityPromptDisplayedRequest): Result<SuccessResponse> {
        // Unlike the decision use case, the request object is passed on as it is rather than split
        // into separate fields.
        return autopilotSettingsRepository.suitabilityPromptDisplayed(parameters).toSuccessResponse()
    }
}
