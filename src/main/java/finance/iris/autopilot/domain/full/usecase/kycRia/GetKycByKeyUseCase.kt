/*
 * Loads an Institution for an integer institution key by delegating to RiaRepository, wrapped as a
 * SuspendUseCase whose Params carry the key and an optional refresh flag that defaults to false.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetKycByKeyUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetKycByKeyUseCase.Params, Institution>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<Institution> {
        // The repository's Result is returned as is, so failures pass through unchanged and
        // forceUpdate reaches it untouched.
        return riaRepository.getKycByKey(parameters.institutionKey, parameters.forceUpdate)
    }

    data class Params(
        val institutionKey: Int,
        val forceUpdate: Boolean = false,
    ) : Request
}
