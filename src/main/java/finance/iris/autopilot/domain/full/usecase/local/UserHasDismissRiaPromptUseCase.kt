/*
 * Records through the local repository that the user has dismissed the prompt, running on the
 * injected IO dispatcher; it takes no input and returns no data.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UserHasDismissRiaPromptUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
  SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

  override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
    localRepository.setUserHasDismissRiaPrompt()
    // Success is returned unconditionally once the call returns; an exception thrown by the
    // repository is not caught here.
    return Result.success(NoResponse())
  }
}
