/*
 * Fetches a single allocation history entry by its allocation key from the teams repository.
 * execute passes the repository's Result straight through with no mapping or defaulting, so
 * callers must handle both a failure and a missing entry.
 */
package finance.iris.autopilot.domain.full.usecase.allocationHistory

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case responsible for retrieving an allocationHistory with a specific allocation key
 *
 */
class GetAllocationHistoryByAllocationKeyUseCase @Inject constructor(
        private val teamsRepository: TeamsRepository,
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetAllocationHistoryByAllocationKeyUseCase.Params, AllocationHistory?>(
        dispatcher
) {

    data class Params(val allocationKey: Int) : Request

    override suspend fun execute(parameters: Params): Result<AllocationHistory?> {
        // A null from the repository reaches the caller as a successful Result that holds null,
        // not as a failure.
        return teamsRepository.getAllocationHistoryByAllocationKey(parameters.allocationKey)
    }
}
