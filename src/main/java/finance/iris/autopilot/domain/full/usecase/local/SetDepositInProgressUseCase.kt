/*
 * Stores a deposit id as in progress in local storage; it is the counterpart of
 * RemoveDepositInProgressUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

class SetDepositInProgressUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<SetDepositInProgressUseCase.Params, NoResponse>(dispatcher) {
    /**
     * Like the removal use case, this returns the repository's own Result instead of building
     * success here.
     */
    override suspend fun execute(parameters: Params): Result<NoResponse> =
        localRepository.setDepositInProgress(parameters.id)

    /**
     * The id is passed through without range checks; for example, Params(0) forwards 0.
     */
    data class Params(val id: Int) : Request
}
