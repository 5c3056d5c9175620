/*
 * Calls the coordinator's credential-validation use case with an empty NoRequest and logs how long
 * it took; if the call throws, the timing log is skipped.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logD

internal suspend fun validateCredentials(
    coordinator: DataRefreshCoordinator
) {
    val startTime = System.currentTimeMillis()
    coordinator.validateCredentialsWebBackendUseCase(NoRequest())
    val endTime = System.currentTimeMillis()
    logD("DataRefreshCoordinator", "refreshAll - Credential validation completed in ${endTime - startTime}ms")
}
