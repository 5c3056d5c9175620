/*
 * Sends a feature request for an institution feature key, with an optional amount range, through
 * the institution connect repository. The repository's Result<RequestStatus> is returned directly.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.utils.RequestStatus
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RequestNewFeatureUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<RequestNewFeatureUseCase.Params, RequestStatus>(dispatcher) {
    /**
     * The three parameters are passed in order with no checks. A minAmount larger than maxAmount,
     * or a null for either one, goes through as given.
     */
    override suspend fun execute(parameters: Params): Result<RequestStatus> =
        institutionConnectRepository.requestNewFeature(
            parameters.featureKey,
            parameters.minAmount,
            parameters.maxAmount
        )

    /**
     * Both amounts default to null, so Params(7) sends a request with no bounds at all.
     */
    data class Params(
        val featureKey: Int,
        val minAmount: Int? = null,
        val maxAmount: Int? = null
    ) : Request
}
