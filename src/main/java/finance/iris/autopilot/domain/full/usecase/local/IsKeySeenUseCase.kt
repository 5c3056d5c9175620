/*
 * Asks the local repository whether a given one-time key has been marked seen and returns the
 * answer in a success result.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

class IsKeySeenUseCase @Inject constructor(
    private val localRepository: LocalRepository
) : UseCase<OneTimeKey, SuccessResponse>() {
    override fun execute(parameters: OneTimeKey): Result<SuccessResponse> {
        // The repository returns a plain value here, so it is wrapped directly in Result.success
        // rather than converted.
        return Result.success(SuccessResponse(localRepository.isKeySeen(parameters)))
    }
}
