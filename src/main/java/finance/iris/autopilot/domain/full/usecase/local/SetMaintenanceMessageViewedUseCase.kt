/*
 * Marks the maintenance message as viewed in local storage, as a no-input suspend use case.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

class SetMaintenanceMessageViewedUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    /**
     * NoRequest is ignored; only the repository call below has an effect.
     */
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        localRepository.setMaintenanceMessageViewed()
        // Success is built here regardless of the repository call. An exception from
        // setMaintenanceMessageViewed is not caught in this method.
        return Result.success(NoResponse())
    }
}
