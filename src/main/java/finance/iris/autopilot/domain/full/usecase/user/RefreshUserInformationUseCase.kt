/*
 * Refreshes the basic user info, forcing the refresh when asked, and returns the refreshed user.
 * On a forced refresh with a user present, it sends the user's identity to mobile telemetry. That
 * identity holds the profile fields, the subscription team keys and the active portfolio keys from
 * the cached slave portfolios. The user is then published. A repository failure returns early, so
 * neither telemetry nor publishing happens.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RefreshUserInformationUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val slavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
) : SuspendUseCase<ForceUpdate, User>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<User> {
        val user =
            userRepository.refreshBasicUserInfo(parameters.force).getOrElse {
                // The non-local return leaves execute with the repository's failure, skipping
                // telemetry and publishing.
                return Result.failure(it)
            }
        // Identity is sent only on a forced refresh with a non-null user. An unforced refresh or a
        // null user skips it.
        if (parameters.force && user != null) {
            // A failed cache read gives null, which turns into an empty portfolio key string
            // rather than failing the refresh.
            val slavePortfolios = slavePortfolioFromCacheUseCase(NoRequest()).getOrNull()
            val userIdentifier = user.userKey.toString()
            // Both lists are joined with ", ", so team keys 3 and 7 give "3, 7". A missing
            // subscription or missing portfolios give an empty string.
            mobileSdkTelemetry.identifyUser(
                MobileTelemetryUserIdentity(
                    userKey = userIdentifier,
                    userTrackingId = user.userTrackingId,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    displayName = user.displayName,
                    email = user.email,
                    phoneNumber = user.phoneNumber,
                    subscriptionsCsv = user.subscription?.products?.map { it.teamKey.toString() }.orEmpty().joinToString(", "),
                    activePortfolioKeysCsv = slavePortfolios?.slaveAutoPilotPortfolios?.map { it.masterPortfolioKey }.orEmpty().joinToString(", "),
                ),
            )
        }

        // This runs after any telemetry call, on forced and unforced refreshes alike, and even
        // when user is null.
        userRepository.publishUser(user)

        return Result.success(user)
    }
}
