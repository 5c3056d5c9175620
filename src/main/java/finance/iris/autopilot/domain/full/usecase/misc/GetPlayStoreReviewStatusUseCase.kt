/*
 * Decides whether the app should ask the user for a store review. It reads the locally cached
 * user, remote config flags and cutoffs, and the locally stored time the review prompt was last
 * shown. The conditions are checked in order. A review is requested only when the feature flag is
 * on, no prompt has been recorded, and the user's last feedback is no older than both cutoffs.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.AppStoreReviewStatus
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import javax.inject.Inject

class GetPlayStoreReviewStatusUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val remoteConfigService: RemoteConfigService,
    private val userRepository: UserRepository,
) : UseCase<NoRequest, AppStoreReviewStatus>() {

    override fun execute(parameters: NoRequest): Result<AppStoreReviewStatus> {
        val user = userRepository.getUserFromLocal()
        val previousFeedback = user?.lastFeedback
        val operationConstellationEnabled = remoteConfigService.operationConstellationEnabled()
        val hasSeenPrompt = localRepository.getAppReviewPromptLastShown()

        return Result.success(
            when {
                operationConstellationEnabled.not() -> {
                    AppStoreReviewStatus.DO_NOT_PROMPT
                }

                // Any recorded last-shown value blocks the prompt, however long ago it was.
                hasSeenPrompt != null -> {
                    AppStoreReviewStatus.DO_NOT_PROMPT
                }

                previousFeedback == null -> {
                    AppStoreReviewStatus.DO_NOT_PROMPT
                }

                else -> {
                    // Time elapsed since the user's last feedback. A createdAt in the future gives
                    // a negative duration, which falls below any non-negative cutoff and so leads
                    // to a review request.
                    val timeSinceLastFeedback = Clock.System.now() - previousFeedback.createdAt
                    // Both cutoffs come from remote config as counts of seconds.
                    val softCutoff =
                        remoteConfigService.operationConstellationSoftCutoff().toDuration(DurationUnit.SECONDS)
                    val hardCutoff =
                        remoteConfigService.operationConstellationHardCutoff().toDuration(DurationUnit.SECONDS)

                    // Both cutoff branches give the same result, so in effect the smaller cutoff
                    // sets the limit. For example, with a soft cutoff of 3600 and a hard cutoff of
                    // 86400 seconds, feedback two hours old passes the soft cutoff and gets no
                    // prompt, while feedback thirty minutes old gets a review request.
                    when {
                        timeSinceLastFeedback > hardCutoff -> AppStoreReviewStatus.DO_NOT_PROMPT
                        timeSinceLastFeedback > softCutoff -> AppStoreReviewStatus.DO_NOT_PROMPT
                        else -> AppStoreReviewStatus.SHOULD_REQUEST_APP_STORE_REVIEW
                    }
                }
            }
        )
    }
}
