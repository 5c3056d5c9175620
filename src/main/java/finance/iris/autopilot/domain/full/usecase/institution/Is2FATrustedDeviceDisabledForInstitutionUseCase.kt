/*
 * Asks the institution connect repository whether trusted-device two-factor handling is disabled
 * for one institution. The repository result is turned into a SuccessResponse.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is handed straight to SuspendUseCase. The repository is the only other
 * dependency.
 */
class Is2FATrustedDeviceDisabledForInstitutionUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<Is2FATrustedDeviceDisabledForInstitutionUseCase.Params, SuccessResponse>(dispatcher) {
    /**
     * The only input forwarded is the integer institution key. Whatever the repository returns is
     * mapped through toSuccessResponse rather than returned raw.
     */
    override suspend fun execute(parameters: Params): Result<SuccessResponse> =
        institutionConnectRepository.is2FATrustedDeviceDisabledForInstitution(parameters.institutionKey)
            .toSuccessResponse()

    /**
     * Identifies the institution by an integer key.
     */
    data class Params(val institutionKey: Int) : Request
}
