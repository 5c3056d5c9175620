/*
 * Activates a trusted device for an institution's 2FA through InstitutionConnectRepository, chosen
 * by an integer institution key. The repository's result is converted with toSuccessResponse, so
 * callers get a SuccessResponse instead of the repository's own result type.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class Activate2FATrustedDeviceForInstitutionUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<Activate2FATrustedDeviceForInstitutionUseCase.Params, SuccessResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        // toSuccessResponse maps whatever the repository returns, so this use case always yields
        // Result<SuccessResponse>.
        return institutionConnectRepository.activate2FATrustedDeviceForInstitution(parameters.institutionKey).toSuccessResponse()
    }

    /**
     * Params implements Request so it can be the SuspendUseCase input type, and institutionKey is
     * passed on without any range check.
     */
    data class Params(
        val institutionKey: Int
    ) : Request
}
