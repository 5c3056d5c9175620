/*
 * Records a chosen list of risk tolerances in two places. Every call hands the list to
 * AppSettingsManager, but the repository's stored filter key is written only when no non-blank key
 * is stored yet, so the first saved key outlasts later calls.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.request.toKey
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.settings.AppSettingsManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SetTemporalRiskFilterSelectedUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ListRequest<RiskTolerance>?, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: ListRequest<RiskTolerance>?): Result<NoResponse> {
        // The second argument is a text label that carries the list, and it is sent even when the
        // list is null.
        AppSettingsManager.updateRiskAssessmentSelected(
            parameters?.dataList, "SetTemporalRiskFilterSelectedUseCase ${parameters?.dataList}")

        // With null parameters, the safe calls pass null here instead of a key.
        if(localRepository.getTemporalRiskFilterSelected().isNullOrBlank()){
            localRepository.setTemporalRiskFilterSelected(parameters?.dataList?.toKey())
        }
        return Result.success(NoResponse())
    }
}
