/*
 * Reads the locally stored user and, if one exists, builds a telemetry identity from its profile
 * fields plus the master-portfolio keys of the cached slave portfolios, then passes it to the SDK
 * port. Every outcome comes back as a Result and nothing is thrown to the caller.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Identifies the current user with the mobile SDK telemetry pipeline from the locally
 * cached user and master-portfolio data.
 */
class RegisterAnalyticsUserFromLocalUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val slavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        return try {
            // With no local user the use case ends successfully and never calls the telemetry
            // port.
            val user = userRepository.getUserFromLocal()
                ?: return Result.success(NoResponse())

            // A failed cache lookup turns into null here, so the identity is still sent, with an
            // empty active-portfolio list.
            val slavePortfolios = slavePortfolioFromCacheUseCase(NoRequest()).getOrNull()
            // Both CSV fields are joined with a comma and a space: products with team keys 3 and 7
            // give "3, 7". A null subscription, product list or portfolio list gives "".
            val identity = MobileTelemetryUserIdentity(
                userKey = user.userKey.toString(),
                userTrackingId = user.userTrackingId,
                firstName = user.firstName,
                lastName = user.lastName,
                displayName = user.displayName,
                email = user.email,
                phoneNumber = user.phoneNumber,
                subscriptionsCsv = user.subscription?.products?.joinToString(", ") { it.teamKey.toString() } ?: "",
                activePortfolioKeysCsv = slavePortfolios?.slaveAutoPilotPortfolios
                    ?.joinToString(", ") { it.masterPortfolioKey.toString() } ?: "",
            )
            mobileSdkTelemetry.identifyUser(identity)
            Result.success(NoResponse())
        } catch (error: Exception) {
            // Exceptions from the repository, the identity build or identifyUser are returned as a
            // failed Result rather than rethrown.
            Result.failure(error)
        }
    }
}
