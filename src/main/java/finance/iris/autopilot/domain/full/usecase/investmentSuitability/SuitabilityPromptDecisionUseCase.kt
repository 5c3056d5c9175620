/*
 * Records a decision on a suitability prompt. The impression id and action from Params are sent to
 * the autopilot settings repository, and toSuccessResponse maps the repository's result to a
 * SuccessResponse.
 */
package finance.iris.autopilot.domain.full.usecase.investmentSuitability

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityDecisionAction
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SuitabilityPromptDecisionUseCase @Inject constructor(
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<SuitabilityPromptDecisionUseCase.Params, SuccessResponse>(dispatcher) {

    /**
     * Params implements Request so it can be the input type of SuspendUseCase. As a data class,
     * two Params with equal impressionId and action compare equal.
     */
    data class Params(
        val impressionId: String,
        val action: SuitabilityDecisionAction,
    ) : Request

    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        // The repository result is not returned directly. toSuccessResponse converts it so that
        // this use case's output type is SuccessResponse.
        return autopilotSettingsRepository.suitabilityPromptDecision(
            impressionId = parameters.impressionId,
            action = parameters.action,
        ).toSuccessResponse()
    }
}
