/*
 * Sends one identity-mismatch resolution request for an institution key to RiaRepository and
 * returns the reply, converted to a Result of SuccessResponse, from a SuspendUseCase built with
 * the injected IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ResolveIdentityMismatchUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ResolveIdentityMismatchUseCase.Params, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        // The institution key is passed through unchanged, and nothing here checks its range.
        val response = riaRepository.resolveIdentityMismatched(parameters.institutionKey)
        // The repository reply is converted with toSuccessResponse before being returned.
        return response.toSuccessResponse()
    }

    data class Params(val institutionKey: Int) : Request
}
