/*
 * Sets the pilot permission visibility in local storage to false. It takes no input, so this use
 * case can only hide that entry and never show it.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateVisibilityPermissionInPilotUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest) : Result<NoResponse> {
        // The call's outcome is not inspected, so success is returned whenever it completes
        // without throwing.
        localRepository.updateVisibilityPermissionInPilot(false)
        return Result.success(NoResponse())
    }
}
