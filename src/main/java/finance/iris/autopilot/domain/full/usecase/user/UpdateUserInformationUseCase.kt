/*
 * Saves the user's edited name, email and phone through the user repository, then acts on the
 * saved user. A failed save is returned at once with no further calls. On success, the saved user
 * is identified to the mobile telemetry SDK, using the cached portfolios if present, and then
 * republished. The automated-support information sync runs last, and the save result is returned.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.domain.full.usecase.automatedSupport.UpdateInformationAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Work runs on the injected IO dispatcher handed to SuspendUseCase.
 */
class UpdateUserInformationUseCase @Inject constructor(
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
  private val updateInformationAutomatedSupport: UpdateInformationAutomatedSupportUseCase,
  private val userRepository: UserRepository,
  private val slavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
  private val mobileSdkTelemetry: MobileSdkTelemetryPort,
) :
  SuspendUseCase<UpdateUserInformationUseCase.Params, User>(dispatcher) {

  override suspend fun execute(parameters: Params): Result<User> {
    val updateUserResult =
      userRepository.updateUser(
        firstName = parameters.firstName,
        lastName = parameters.lastName,
        email = parameters.email,
        phoneNumber = parameters.phoneNumber,
      )

    // This early return limits telemetry, publishing and the support sync to successful saves.
    if (updateUserResult.isFailure) {
      return updateUserResult
    }

    // Identify the updated user to the mobile telemetry SDK before the automated-support sync.
    val slaveAutoPilotPortfoliosGet =
      slavePortfolioFromCacheUseCase(NoRequest()).getOrNull()
    // Subscription team keys and master portfolio keys are flattened into comma-separated strings,
    // e.g. team keys 3 and 7 give "3, 7". A null subscription, product list or cached portfolio
    // result gives an empty string. A failed cache lookup also becomes null here rather than
    // failing the use case.
    updateUserResult.getOrNull()?.let { user ->
      mobileSdkTelemetry.identifyUser(
        MobileTelemetryUserIdentity(
          userKey = user.userKey.toString(),
          userTrackingId = user.userTrackingId,
          firstName = user.firstName,
          lastName = user.lastName,
          displayName = user.displayName,
          email = user.email,
          phoneNumber = user.phoneNumber,
          subscriptionsCsv =
            user.subscription?.products?.joinToString(", ") { it.teamKey.toString() }.orEmpty(),
          activePortfolioKeysCsv =
            slaveAutoPilotPortfoliosGet?.slaveAutoPilotPortfolios?.map { it.masterPortfolioKey }
              ?.joinToString(", ").orEmpty(),
        )
      )
      // Publishing happens after identification, still inside the non-null user branch.
      userRepository.publishUser(user)
    }

    // The sync's own result is not checked, so it cannot change what this method returns.
    updateInformationAutomatedSupport(NoRequest())
    return updateUserResult
  }

  /**
   * All fields are nullable, and phoneNumber defaults to null so callers may omit it.
   */
  data class Params(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String? = null,
  ) : Request
}
