/*
 * Sets whether the tap me card is visible by passing the flag in Params straight to the local
 * repository, on the injected IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateVisibilityTapMeCardUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdateVisibilityTapMeCardUseCase.Params, NoResponse>(dispatcher) {

    data class Params(
        val isVisible: Boolean
    ): Request

    /**
     * Unlike the use cases that build their own success, this one returns the repository's Result
     * directly, so any failure the repository reports reaches the caller.
     */
    override suspend fun execute(parameters: Params): Result<NoResponse> =
        localRepository.updateStateTapMeCard(parameters.isVisible)
}
