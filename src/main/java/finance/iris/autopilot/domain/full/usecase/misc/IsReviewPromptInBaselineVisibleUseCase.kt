package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant

import kotlinx.coroutines.CoroutineDispatcher

/**
 * **IsReviewPromptInBaselineVisibleUseCase**
 *
 * Use case to determine if the review prompt should be visible based on user feedback history and engagement metrics.
 *
 * It checks if the user has already sent feedback within the last 60 days and if they meet the criteria for seeing the review prompt.
 */
class IsReviewPromptInBaselineVisibleUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val userRepository: UserRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<IsReviewPromptInBaselineVisibleUseCase.Params, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        val shouldPrompt = shouldPromptForReview(parameters.totalProfitLossPercent, parameters.isSubscribed)
        return Result.success(SuccessResponse(shouldPrompt))
    }

    /**
     * Determines whether to prompt the user for a review.
     *
     * The prompt is shown only if all of the following are true:
     * - More than 7 days since the last review prompt.
     * - The application has been opened more than 3 times.
     * - The profit percentage is above 2% for subscribed users, 5% otherwise.
     * - The user has not already sent feedback.
     *
     * @return `true` if the review prompt should be displayed, `false` otherwise.
     */
    private fun shouldPromptForReview(totalProfitLossPercent: Double, isSubscribed: Boolean): Boolean {
        val isUserHasSentFeedback = isUserHasSentFeedbackFormat(localRepository.getUserHasSentFeedback())
        val user = userRepository.getUserFromLocal()
        val lastFeedback = user?.lastFeedback
        val showInBaseline = lastFeedback != null
        val lastPromptDate = localRepository.getAppReviewPromptLastShown()
        val occurrences = localRepository.getAppOpenCount()
        // The input is a fraction. For example, 0.03 becomes 3.0 percent.
        val profitPercentage = totalProfitLossPercent * 100
        // With no recorded prompt the duration is zero, so the 7-day check fails and the prompt
        // stays hidden.
        val durationSinceLastPrompt = lastPromptDate?.let { Clock.System.now() - it } ?: Duration.ZERO
        // This is a percent threshold: 2 for subscribers, 5 otherwise.
        val visibleDuration = if (isSubscribed) 2 else 5
        // Days must be at least 8 whole days and opens at least 4. Profit must be strictly above
        // the threshold, so 5.0 hides the prompt for a non-subscriber.
        return !showInBaseline && !isUserHasSentFeedback && durationSinceLastPrompt.inWholeDays > 7 && occurrences > 3 && !(profitPercentage <= visibleDuration)
    }

    data class Params(val isSubscribed: Boolean, val totalProfitLossPercent: Double) : Request

    companion object {
        /**
         * The expected format is dash-separated, with a numeric second field and epoch
         * milliseconds in the third. Null or blank means no feedback.
         */
        fun isUserHasSentFeedbackFormat(model: String?): Boolean {
            if (model.isNullOrBlank()) return false
            val feedback = model.split("-")
            // A missing or non-integer second field defaults to 5, which counts as sent with no
            // expiry.
            val rate = feedback.getOrNull(1)?.toIntOrNull() ?: 5
            if (rate != 5) {
                val sentAt = feedback.getOrNull(2)?.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) }
                val feedbackDuration = sentAt?.let { Clock.System.now() - it } ?: Duration.ZERO
                // Feedback at least 60 days old no longer counts. An unparsable timestamp gives
                // zero age and still counts.
                if (feedbackDuration.inWholeDays >= 60) return false
            }
            return true
        }
    }
}
