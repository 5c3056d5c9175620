/*
 * Decides whether widget discoverability is shown by combining a remote config flag with a flag
 * stored in the local repository, running on the injected IO dispatcher through SuspendUseCase.
 * Both values are read and logged first. Then a false remote flag short-circuits to false;
 * otherwise the local value, with a failed or null read passed through orEmpty, becomes the
 * result.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class IsWidgetDiscoverabilityEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> {
        val remoteVisible = remoteConfigService.isWidgetDiscoverabilityEnabled
        val localVisible = localRepository.isWidgetDiscoverabilityEnabled().getOrNull()

        // The values logged here are only used for diagnostics; the branch below reads both
        // sources again instead of reusing them.
        logE("WidgetDiscoverabilityVisible", "use case called where remote $remoteVisible and local ${localVisible.orEmpty()}")

        // Enabled only when both the remote flag and the stored local flag are set
        if (!remoteConfigService.isWidgetDiscoverabilityEnabled) {
            // A disabled remote flag decides the result without consulting local storage.
            return Result.success(SuccessResponse(false))
        }
        return Result.success(SuccessResponse(localRepository.isWidgetDiscoverabilityEnabled().getOrNull().orEmpty()))
    }
}
