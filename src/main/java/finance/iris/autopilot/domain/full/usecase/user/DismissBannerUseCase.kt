/*
 * Dismisses a user banner through the engagement repository only when the banner's saveCache flag
 * is set, otherwise reporting success without calling it; the injected IO dispatcher goes to the
 * SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DismissBannerUseCase @Inject constructor(
    private val userEngagementRepository: UserEngagementRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<UserBanner, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: UserBanner): Result<NoResponse> =
        if (parameters.saveCache){
            // The repository's Result is returned as-is, so its failures reach the caller
            // unchanged.
            userEngagementRepository.dismissBanner(parameters)
        }else {
            // When saveCache is false, callers still get a success and cannot tell the skip from a
            // real dismissal.
            Result.success(NoResponse())
        }
}
