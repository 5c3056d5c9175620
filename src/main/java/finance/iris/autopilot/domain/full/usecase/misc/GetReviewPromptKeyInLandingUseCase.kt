/*
 * Decides whether the landing screen should show a review prompt, returning the locally stored
 * trigger as a Key, or a Key holding null when it should not. It combines the remote prompt
 * option, the locally stored feedback record (read with the parser shared from
 * IsReviewPromptInBaselineVisibleUseCase) and the local user's lastFeedback. Only the LANDING_VIEW
 * option can produce a non-null key.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase

import javax.inject.Inject

class GetReviewPromptKeyInLandingUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val reviewPromptOptionUseCase: GetReviewPromptOptionUseCase,
    private val userRepository: UserRepository,
) : UseCase<NoRequest, Key?>() {
    override fun execute(parameters: NoRequest): Result<Key?> {
        // A failed or null option lookup falls back to BASELINE, and in this method BASELINE never
        // yields a key.
        val option = reviewPromptOptionUseCase(NoRequest()).getOrNull() ?: ReviewPromptOption.BASELINE
        // A record such as "x-3-t" is treated as unsent once t, in epoch milliseconds, is 60 or
        // more days old; a rating of 5 or an unreadable rating always counts as sent.
        val isUserHasSentFeedback = IsReviewPromptInBaselineVisibleUseCase.isUserHasSentFeedbackFormat(localRepository.getUserHasSentFeedback())
        val trigger = localRepository.getReviewPromptTrigger()
        val user = userRepository.getUserFromLocal()
        val lastFeedback = user?.lastFeedback
        // Any lastFeedback on the local user blocks the landing prompt, and a missing user blocks
        // nothing.
        val showInBaseline = lastFeedback != null
        val shouldPromptForReview = when (option) {
            ReviewPromptOption.LANDING_VIEW -> !isUserHasSentFeedback && !showInBaseline
            else -> false
        }
        val key = if (shouldPromptForReview) trigger else null
        return Result.success(Key(key))
    }
}
