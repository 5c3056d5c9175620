/*
 * Asks LocalRepository to increment the logged-in app-open count, the same counter that
 * GetLoggedInAppOpenCountUseCase reads.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IncrementLoggedInAppOpenCountUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    /**
     * Nothing is converted or caught here, so a failure Result from the repository reaches the
     * caller as is. The dispatcher is only forwarded to SuspendUseCase.
     */
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> =
        localRepository.incrementLoggedInAppOpenCount()
}
