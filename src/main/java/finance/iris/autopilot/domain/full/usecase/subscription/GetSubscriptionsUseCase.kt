/*
 * Returns the user's subscription as a list, read from the locally stored user, optionally after
 * refreshing user information first. On a forced update the refresh is retried with a fixed pause,
 * but its outcome only affects what is stored locally, and the returned Result is success in every
 * case.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class GetSubscriptionsUseCase @Inject constructor(
    private val refreshUserInformationUseCase: RefreshUserInformationUseCase,
    private val userRepository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, ListResponse<SubscriptionDetail>>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<SubscriptionDetail>> {
        if (parameters.force) {
            // If every attempt fails, the refresh runs 7 times in total with about 60 seconds of
            // waiting before the local read.
            var result = refreshUserInformationUseCase.invoke(parameters)
            var delay = 0
            // Retry the refresh up to 6 more times, waiting 10 seconds after each attempt
            while (delay < 6 && result.isFailure) {
                result = refreshUserInformationUseCase.invoke(parameters)
                delay(10_000)
                delay++
            }
        }
        // A missing local user or subscription gives an empty list rather than a failure.
        return Result.success(
            userRepository
                .getUserFromLocal()
                ?.subscription
                ?.toSubscriptionDetail()
                .orEmpty()
                .toListResponse()
        )
    }
}
