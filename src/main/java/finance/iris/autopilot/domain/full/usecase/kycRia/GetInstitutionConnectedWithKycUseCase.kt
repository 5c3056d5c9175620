/*
 * Loads the institutions connected with the user's KYC from the RIA repository and returns them as
 * a list response, running through the base use case on the IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetInstitutionConnectedWithKycUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, ListResponse<Institution>>(
    dispatcher
) {

    /**
     * The force flag is handed straight to the repository, and no filtering or fallback is added
     * here.
     */
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<Institution>> {
        return riaRepository.getInstitutionsConnectedWithKyc(parameters.force).toListResponse()
    }
}
