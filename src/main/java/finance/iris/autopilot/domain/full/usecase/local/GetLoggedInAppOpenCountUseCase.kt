/*
 * Reads the logged-in app-open counter from LocalRepository and wraps the number in
 * CounterResponse. A failed repository Result stays a failure, because map only transforms a
 * success value.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLoggedInAppOpenCountUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, GetLoggedInAppOpenCountUseCase.CounterResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<CounterResponse> =
        localRepository.getLoggedInAppOpenCount().map { CounterResponse(it) }

    /**
     * Carries the Int count through SuspendUseCase's Response type. For example, a stored count of
     * 3 becomes CounterResponse(count = 3).
     */
    data class CounterResponse(val count: Int) : Response
}
