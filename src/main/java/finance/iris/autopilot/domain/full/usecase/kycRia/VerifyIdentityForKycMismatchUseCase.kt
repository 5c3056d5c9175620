/*
 * Hands a request to verify identity for a KYC mismatch straight to RiaRepository and returns its
 * Result unchanged. The only added logic is the dispatcher passed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedRequest
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedResponse
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyIdentityForKycMismatchUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<VerifyIdentityForKycMismatchedRequest, VerifyIdentityForKycMismatchedResponse>(dispatcher) {
    override suspend fun execute(parameters: VerifyIdentityForKycMismatchedRequest): Result<VerifyIdentityForKycMismatchedResponse> {
        // Nothing is mapped or checked here, so any validation or error handling happens in the
        // repository.
        return riaRepository.verifyIdentityForKycMismatched(parameters)
    }
}
