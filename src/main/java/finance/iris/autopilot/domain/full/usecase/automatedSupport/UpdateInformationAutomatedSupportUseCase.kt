/*
 * Pushes the locally stored user's details to the support chat repository as attributes. The
 * update runs only when Intercom is enabled in remote config and a local user exists. Otherwise it
 * does nothing.
 */
package finance.iris.autopilot.domain.full.usecase.automatedSupport

import finance.iris.autopilot.domain.base.annotations.IntercomFramework
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The support repository is the one bound to the IntercomFramework qualifier. The user repository
 * supplies the stored user, and the IO dispatcher is passed up to SuspendUseCase.
 */
class UpdateInformationAutomatedSupportUseCase @Inject constructor(
    @IntercomFramework private val intercomRepository: AutomateSupportRepository,
    private val userRepository: UserRepository,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // The local user is loaded before the flag is checked, so the user repository is read even
        // when Intercom is disabled.
        val user = userRepository.getUserFromLocal()
        // A null local user skips the update just as a disabled flag does.
        if (remoteConfigService.isIntercomEnabled && user != null) {
            intercomRepository.updateAttributes(user)
        }
        // Success is returned in every branch, so callers cannot tell whether attributes were
        // actually sent.
        return Result.success(NoResponse())
    }
}
