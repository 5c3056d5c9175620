/*
 * Reads the user cached by the user repository and writes the names of their missing onboarding
 * steps to the local repository. The write happens on every call, and the result is success.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateUserJourneyLocallyUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  private val userRepository: UserRepository,
  @IoDispatcher ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(ioDispatcher) {

  override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
    // A missing user, status or step list gives an empty list, so an empty list is still written.
    val missingSteps = userRepository.getUserFromLocal()?.onboardingStatus?.missingSteps
      ?.map { it.name } ?: listOf()

    localRepository.setMissingOnboardingSteps(missingSteps)
    return Result.success(NoResponse())
  }
}
