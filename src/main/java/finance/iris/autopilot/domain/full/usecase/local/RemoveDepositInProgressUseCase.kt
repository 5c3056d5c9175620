/*
 * Removes the in-progress deposit with a given Int id from local storage, with the id wrapped in
 * Params.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

class RemoveDepositInProgressUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<RemoveDepositInProgressUseCase.Params, NoResponse>(dispatcher) {
    /**
     * The repository's Result is returned unchanged, so success or failure is decided by
     * removeDepositInProgress rather than here.
     */
    override suspend fun execute(parameters: Params): Result<NoResponse> =
        localRepository.removeDepositInProgress(parameters.id)

    /**
     * No check is made on id, so zero or negative values reach the repository as they are.
     */
    data class Params(val id: Int) : Request
}
