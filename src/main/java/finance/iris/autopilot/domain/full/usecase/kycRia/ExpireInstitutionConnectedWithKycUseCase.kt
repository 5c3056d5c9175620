/*
 * Asks the repository to expire the institutions connected with KYC. It takes no request data and
 * returns no payload, and the injected IO dispatcher is passed to the base use case.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ExpireInstitutionConnectedWithKycUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // The repository's Result is returned as is, with no mapping, so a failure reaches the
        // caller unchanged.
        return riaRepository.expireInstitutionsConnectedWithKyc()
    }
}
