/*
 * Removes the stored KYC for one institution key by delegating to RiaRepository, wrapped as a
 * SuspendUseCase that returns NoResponse on success.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoveKycLocallyUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<RemoveKycLocallyUseCase.Params, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<NoResponse> {
        // No check or cleanup happens here; the key is passed straight on, and the repository's
        // Result, success or failure, becomes this use case's result.
        return riaRepository.removeKycLocally(parameters.institutionKey)
    }

    data class Params(
        val institutionKey: Int,
    ) : Request
}
