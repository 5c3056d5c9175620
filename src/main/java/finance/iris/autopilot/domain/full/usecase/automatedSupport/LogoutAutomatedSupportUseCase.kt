/*
 * Logs the user out of the support chat repository, but only while the remote config reports
 * Intercom as enabled. When the flag is off the call does nothing.
 */
package finance.iris.autopilot.domain.full.usecase.automatedSupport

import finance.iris.autopilot.domain.base.annotations.IntercomFramework
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The repository is the one bound to the IntercomFramework qualifier, and the IO dispatcher is
 * passed up to SuspendUseCase.
 */
class LogoutAutomatedSupportUseCase @Inject constructor(
    @IntercomFramework private val intercomRepository: AutomateSupportRepository,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // The flag is checked on each execution, so the result follows the current remote value.
        if(remoteConfigService.isIntercomEnabled) {
            intercomRepository.logout()
        }
        // Success is returned either way, and logout's result is not inspected, so a skipped
        // logout looks the same to callers as a performed one.
        return Result.success(NoResponse())
    }
}
