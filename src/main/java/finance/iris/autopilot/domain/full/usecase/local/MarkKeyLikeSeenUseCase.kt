/*
 * Records a one-time key as seen through the local repository and returns an empty NoResponse. It
 * runs as a suspend use case, with the IO dispatcher given to its base.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkKeyLikeSeenUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<OneTimeKey, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: OneTimeKey): Result<NoResponse> {
        localRepository.markKeyLikeSeen(parameters)
        // Success is returned once the repository call completes, and the NoResponse value carries
        // no data.
        return Result.success(NoResponse())
    }
}
