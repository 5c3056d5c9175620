/*
 * Fetches the investment suitability buckets by passing the force flag from a ForceUpdate request
 * straight to the autopilot settings repository and returning its Result unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.investmentSuitability

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityBuckets
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InvestmentSuitabilityBucketsUseCase @Inject constructor(
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, SuitabilityBuckets>(dispatcher) {

    override suspend fun execute(parameters: ForceUpdate): Result<SuitabilityBuckets> {
        // Only parameters.force is read from ForceUpdate, and the repository's Result, whether
        // success or failure, is returned without any mapping.
        return autopilotSettingsRepository.investmentSuitabilityBuckets(parameters.force)
    }
}
