/*
 * Records in local storage that widget discoverability has been seen, as a no-input suspend use
 * case.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

class MarkWidgetDiscoverabilityAsSeenUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    /**
     * The parameter is unused; the whole effect is the single repository call below.
     */
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        localRepository.markWidgetDiscoverabilityAsSeen()
        // Success is built here rather than taken from the repository. An exception from
        // markWidgetDiscoverabilityAsSeen leaves this method uncaught.
        return Result.success(NoResponse())
    }
}
