/*
 * Fetches the sign-up URL for a given broker from the institution repository, using the injected
 * IO dispatcher, and wraps it in UrlResponse for callers.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.UrlResponse
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetBrokerageSignupURLUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<BrokerName, UrlResponse>(dispatcher) {

    override suspend fun execute(parameters: BrokerName): Result<UrlResponse> {
        // map wraps only a success value; a failed Result passes through and no UrlResponse is
        // built.
        return institutionConnectRepository.getBrokerageSignupURL(parameters).map { UrlResponse(it) }
    }
}
