/*
 * Reads the InstitutionKyc held for one institution key through RiaRepository, as a SuspendUseCase
 * whose successful result may be null.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLocalKycByInstitutionKeyUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetLocalKycByInstitutionKeyUseCase.Params, InstitutionKyc?>(
    dispatcher,
) {
    /**
     * Unlike GetKycByKeyUseCase, Params carry no refresh flag, so only the key reaches the
     * repository; its Result, including a success holding null, is returned unchanged.
     */
    override suspend fun execute(parameters: Params): Result<InstitutionKyc?> =
        riaRepository.getLocalKycByInstitutionKey(parameters.institutionKey)

    data class Params(val institutionKey: Int) : Request
}
