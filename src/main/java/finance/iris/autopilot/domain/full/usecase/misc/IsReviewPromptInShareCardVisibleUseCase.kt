/*
 * Decides whether the review prompt should appear in the share card and returns the answer as the
 * flag in a SuccessResponse. It reads the remote review-prompt option, the stored sent-feedback
 * value and the local user session, then combines them synchronously. Only the SHARE_PILOT_CARD
 * option can give true.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase

import javax.inject.Inject

class IsReviewPromptInShareCardVisibleUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  private val reviewPromptOptionUseCase: GetReviewPromptOptionUseCase,
  private val userSessionFromLocal: GetUserSessionFromLocalUseCase,
) : UseCase<NoRequest, SuccessResponse>() {

  override fun execute(parameters: NoRequest): Result<SuccessResponse> {
    // A failed or null option lookup falls back to BASELINE, which makes the result false.
    val reviewPromptOption =
      reviewPromptOptionUseCase(NoRequest()).getOrNull() ?: ReviewPromptOption.BASELINE

    // The stored value goes through the helper on IsReviewPromptInBaselineVisibleUseCase, so both
    // use cases read it the same way.
    val userHasSentFeedback =
      IsReviewPromptInBaselineVisibleUseCase.isUserHasSentFeedbackFormat(localRepository.getUserHasSentFeedback())
    val userSession = userSessionFromLocal(NoRequest()).getOrNull()
    // A missing session counts as not onboarded, which forces false.
    val userIsOnboard = userSession?.isOnboardingComplete() ?: false
    // A missing session counts as having no last feedback.
    val userHasLastFeedback = userSession?.lastFeedback != null

    // Every option other than SHARE_PILOT_CARD gives false.
    val result = when (reviewPromptOption) {
      ReviewPromptOption.SHARE_PILOT_CARD -> {
        // Shown only when onboarding is complete, no feedback was sent,
        // and there is no last feedback.
        userHasSentFeedback.not() && userIsOnboard && userHasLastFeedback.not()
      }

      else -> false
    }
    return Result.success(
      SuccessResponse(
        result
      ),
    )
  }
}
