/*
 * Records a review-prompt trigger for the institution whose id arrives in the Key, but only while
 * onboarding is unfinished and the remote option is BROKER_CONNECTION. The remote option and the
 * local session are each read through their own use case before anything is written, and every
 * path returns success.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RecordReviewPromptInstitutionUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  private val reviewPromptOptionUseCase: GetReviewPromptOptionUseCase,
  private val userSessionFromLocal: GetUserSessionFromLocalUseCase,
  @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<Key, NoResponse>(dispatcher) {

  override suspend fun execute(parameters: Key): Result<NoResponse> {
    // A failed or empty option lookup falls back to BASELINE, which takes the else branch below,
    // so nothing is recorded.
    val option = reviewPromptOptionUseCase(NoRequest()).getOrNull() ?: ReviewPromptOption.BASELINE
    val user = userSessionFromLocal(NoRequest()).getOrNull()
    // With no local session this comparison is false, so the user counts as still onboarding.
    if (user?.isOnboardingComplete() == true) return Result.success(NoResponse())
    when (option) {
      ReviewPromptOption.BROKER_CONNECTION -> {
        localRepository.recordReviewPromptTrigger(parameters.id)
      }
      else -> Unit
    }
    return Result.success(NoResponse())
  }
}
