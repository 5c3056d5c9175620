/*
 * Records a review-prompt trigger for the key's id on the IO dispatcher. It does so only when the
 * user is not onboarded and the remote option is LANDING_VIEW. Every return path gives success, so
 * callers cannot tell whether anything was stored.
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

class RecordReviewPromptInitiatedUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  private val reviewPromptOptionUseCase: GetReviewPromptOptionUseCase,
  private val userSessionFromLocal: GetUserSessionFromLocalUseCase,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Key, NoResponse>(dispatcher) {
  override suspend fun execute(parameters: Key): Result<NoResponse> {
    // A failed or null lookup falls back to BASELINE, which leads to no record.
    val reviewPromptOption =
      reviewPromptOptionUseCase(NoRequest()).getOrNull() ?: ReviewPromptOption.BASELINE

    val user = userSessionFromLocal(NoRequest()).getOrNull()
    // A null session counts as not onboarded, so the option check still runs.
    val isUserOnboard = user != null && user.isOnboardingComplete()

    // Onboarded users return before the option is checked, and nothing is recorded.
    if (isUserOnboard) {
      return Result.success(NoResponse())
    }

    when (reviewPromptOption) {
      ReviewPromptOption.LANDING_VIEW -> {
        // The key's id is stored as the trigger; all other options skip storage.
        localRepository.recordReviewPromptTrigger(parameters.id)
      }

      else -> Unit
    }
    return Result.success(NoResponse())
  }
}
