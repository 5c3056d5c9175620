/*
 * Optionally updates whether the select pilot dot is visible, stored in the local repository. The
 * work runs on the injected IO dispatcher through SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateVisibilityDotInHomeUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdateVisibilityDotInHomeUseCase.Params, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<NoResponse> {
        // A null flag skips the repository call but still returns success. Since null is the
        // Params default, Params() works as a no-op request.
        parameters.isSelectPilotDotVisible?.let {
            localRepository.updateVisibilitySelectPilotDot(it)
        }

        return Result.success(NoResponse())
    }

    data class Params(
        val isSelectPilotDotVisible: Boolean? = null
    ) : Request
}
