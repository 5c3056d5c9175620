/*
 * Picks the review prompt trigger key by combining the remote-config review prompt option, locally
 * stored feedback state and the cached user's last feedback. Only the BROKER_CONNECTION option can
 * produce a key. It does so only for a user with neither a local sent-feedback flag nor a last
 * feedback on the profile. Every other case returns a successful Key wrapping null.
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

class GetReviewPromptKeyInInstitutionUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val reviewPromptOptionUseCase: GetReviewPromptOptionUseCase,
    private val userRepository: UserRepository,
) : UseCase<NoRequest, Key>() {

    override fun execute(parameters: NoRequest): Result<Key> {
        // A failed or null option lookup falls back to BASELINE, which leads to a null key.
        val reviewPromptOption = reviewPromptOptionUseCase(NoRequest()).getOrNull()
            ?: ReviewPromptOption.BASELINE

        // The stored raw value is turned into a Boolean by a helper on
        // IsReviewPromptInBaselineVisibleUseCase, so both use cases read the flag the same way.
        val userHasSentFeedback = IsReviewPromptInBaselineVisibleUseCase.isUserHasSentFeedbackFormat(
            localRepository.getUserHasSentFeedback(),
        )

        val reviewPromptKey = localRepository.getReviewPromptTrigger()
        val lastFeedback = userRepository.getUserFromLocal()?.lastFeedback

        val promptKey =
            when (reviewPromptOption) {
                ReviewPromptOption.BROKER_CONNECTION -> {
                    if (userHasSentFeedback.not() && lastFeedback == null) {
                        // The stored trigger is passed through unchanged and may itself be null.
                        reviewPromptKey
                    } else {
                        null
                    }
                }

                else -> null
            }

        return Result.success(Key(promptKey))
    }
}
