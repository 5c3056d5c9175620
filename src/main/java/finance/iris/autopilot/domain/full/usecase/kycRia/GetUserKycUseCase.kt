/*
 * Fetches the user's InstitutionKyc through RiaRepository as a SuspendUseCase that takes
 * ForceUpdate, with null allowed as a successful result.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserKycUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, InstitutionKyc?>(dispatcher) {

    override suspend fun execute(parameters: ForceUpdate): Result<InstitutionKyc?> {
        // Only the force flag of ForceUpdate is read and handed to the repository, whose Result,
        // failure or null included, is returned as is.
        return riaRepository.getUserKyc(parameters.force)
    }
}
