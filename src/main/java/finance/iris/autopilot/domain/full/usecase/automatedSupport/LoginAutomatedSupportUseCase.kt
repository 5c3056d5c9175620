/*
 * Signs the user into the support chat repository with the given MFA credentials, but only while
 * the remote config reports Intercom as enabled. When the flag is off the call does nothing.
 */
package finance.iris.autopilot.domain.full.usecase.automatedSupport

import finance.iris.autopilot.domain.base.annotations.IntercomFramework
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The repository is the one bound to the IntercomFramework qualifier, and the IO dispatcher is
 * passed up to SuspendUseCase.
 */
class LoginAutomatedSupportUseCase @Inject constructor(
    @IntercomFramework private val intercomRepository: AutomateSupportRepository,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<MFAAuth, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: MFAAuth): Result<NoResponse> {
        // The flag is checked on each execution, not captured at construction.
        if(remoteConfigService.isIntercomEnabled) {
            intercomRepository.signIn(parameters)
        }
        // Success is returned whether or not sign-in ran, and signIn's result is not inspected, so
        // callers cannot tell a skipped sign-in from a performed one.
        return Result.success(NoResponse())
    }
}
