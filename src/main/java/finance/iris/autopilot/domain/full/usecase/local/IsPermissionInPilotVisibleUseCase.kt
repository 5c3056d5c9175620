/*
 * Decides whether the permission prompt in the pilot should show by combining a stored visibility
 * flag from the local repository with the current notification permission state. It runs as a
 * suspend use case, and the IO dispatcher is handed to its base.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IsPermissionInPilotVisibleUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val notificationRepository: NotificationRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> {
        val result = localRepository.isPermissionInPilotVisible()
        // True only when the stored flag is true and the permission is not GRANTED: true with any
        // other state gives true, and true with GRANTED gives false. A failed Result stays failed,
        // because map runs only on success.
        return result.map { visible ->
            visible && notificationRepository.permissionState.value != NotificationPermissionState.GRANTED
        }.toSuccessResponse()
    }
}
