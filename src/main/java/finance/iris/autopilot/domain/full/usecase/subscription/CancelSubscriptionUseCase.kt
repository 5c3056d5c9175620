/*
 * Cancels a subscription and, when the repository reports success, clears the local and cached
 * state tied to it. It also records telemetry when the user skipped the upgrade prompt shortly
 * before cancelling. execute first calls cancelSubscription, then runs the cleanup steps in
 * sequence between two fixed delays. Any other outcome, including a failed repository call, comes
 * back as a successful Result carrying success = false.
 */
package finance.iris.autopilot.domain.full.usecase.subscription

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.usecase.local.UpgradePromptSkipDateUseCase

import javax.inject.Inject

import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class CancelSubscriptionUseCase
@Inject
constructor(
    private val repository: SubscriptionRepository,
    private val homeRepository: HomeRepository,
    private val localRepository: LocalRepository,
    private val upgradePromptSkipDateUseCase: UpgradePromptSkipDateUseCase,
    private val engagementRepository: UserEngagementRepository,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<CancelSubscriptionUseCase.Parameters, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: Parameters): Result<SuccessResponse> {
        val response =
            repository.cancelSubscription(
                subscriptionId = parameters.subscriptionId,
                reason = parameters.reason
            )
        // This branch runs only when the repository Result is a success and its value, passed
        // through orEmpty, is true.
        return if (response.getOrNull().orEmpty()) {
            // Together with the three-second delay at the end, a successful cancel suspends for at
            // least four seconds in all.
            delay(1.seconds)
            localRepository.removeStatusUpgradeToYearly()
            homeRepository.refreshSlavePortfolios()
            // The banner store is keyed by the team key as a string, while the paywall challenge
            // below takes it as an Int.
            engagementRepository.removeDismissedBanner(parameters.teamKey.toString())
            repository.deletePaywallChallengeByTeamKey(parameters.teamKey)
            repository.deleteSubscriptionCache()
            // Check if user skipped the paywall recently and then churned
            upgradePromptSkipDateUseCase(UpgradePromptSkipDateUseCase.Params(null))
                .getOrNull()
                ?.date
                ?.let { lastSkipDate ->
                    val timeSinceSkip =
                        Clock.System.now().toEpochMilliseconds() -
                                lastSkipDate.toLong()
                    // The stored skip date is read as epoch milliseconds. For example, a skip at
                    // 1,000,000 and a current time of 1,300,000 give 300,000, which is under the
                    // 600,000 window, so telemetry is recorded.
                    val fiveMinutesInMillis = 10.minutes.inWholeMilliseconds
                    if (timeSinceSkip < fiveMinutesInMillis) {
                        mobileSdkTelemetry.recordChurnedAfterSkippingUpgradePrompt()
                    }
                }
            delay(3.seconds)
            Result.success(SuccessResponse(success = true))
        } else {
            Result.success(SuccessResponse(success = false))
        }
    }

    data class Parameters(
        val subscriptionId: String,
        val reason: String,
        val teamKey: Int
    ) : Request
}
