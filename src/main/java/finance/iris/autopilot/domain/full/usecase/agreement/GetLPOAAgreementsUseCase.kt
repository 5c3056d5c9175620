/*
 * Fetches the institution agreements for one broker by passing the BrokerName straight to
 * AgreementRepository and reshaping the Result with toListResponse. Unlike the LPOA URL lookup,
 * nothing is read from or saved to a local cache, so every call reaches the repository.
 */
package finance.iris.autopilot.domain.full.usecase.agreement

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetLPOAAgreementsUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<BrokerName, ListResponse<InstitutionAgreement>>(dispatcher) {

    /**
     * The broker name alone is the parameter; no Request wrapper is used here.
     */
    override suspend fun execute(parameters: BrokerName): Result<ListResponse<InstitutionAgreement>> {
        return agreementRepository
            .getInstitutionConnectAgreements(parameters).toListResponse()
    }
}
