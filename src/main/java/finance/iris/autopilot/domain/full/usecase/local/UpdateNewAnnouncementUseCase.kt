/*
 * Updates an announcement's visibility in the local repository, looked up by its id. The work runs
 * on the injected IO dispatcher through SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateNewAnnouncementUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdateNewAnnouncementUseCase.Params, NoResponse>(dispatcher) {

    data class Params(
        val id: Int,
    ): Request

    /**
     * The repository's Result is returned unchanged, so any failure it reports reaches the caller
     * instead of being turned into a success.
     */
    override suspend fun execute(parameters: Params): Result<NoResponse> =
        localRepository.updateVisibilityAnnouncement(parameters.id)
}
