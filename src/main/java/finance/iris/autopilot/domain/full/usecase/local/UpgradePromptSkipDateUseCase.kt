/*
 * Wraps the local repository's upgrade-prompt skip date in a suspend use case that runs on the
 * injected IO dispatcher. Params is both the input and the output type, so the date goes in and
 * the repository's returned date comes back out.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpgradePromptSkipDateUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<UpgradePromptSkipDateUseCase.Params, UpgradePromptSkipDateUseCase.Params>(dispatcher) {

  /**
   * On success the repository's value is rewrapped in Params. On failure, map passes the failure
   * through unchanged.
   */
  override suspend fun execute(parameters: Params): Result<Params> = localRepository.upgradePromptSkipDate(parameters.date).map { Params(it) }

  /**
   * Params implements both Request and Response, which lets this one class be the use case's
   * parameter type and its result type.
   */
  data class Params(val date: Long?) : Request, Response
}
