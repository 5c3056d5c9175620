/*
 * Stores one visibility flag for the congratulation journey in the local repository, with the
 * Boolean wrapped in the Visibility request so it fits the use case base class.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SetVisibilityCongratulationJourneyUseCase @Inject constructor(
  private val localRepository: LocalRepository,
  @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<SetVisibilityCongratulationJourneyUseCase.Visibility, NoResponse>(dispatcher) {

  data class Visibility(val isVisible: Boolean) : Request

  /**
   * The repository call's return value is dropped by let, so success comes back whenever the call
   * does not throw.
   */
  override suspend fun execute(parameters: Visibility): Result<NoResponse> =
    localRepository.setVisibilityCongratulationJourney(parameters.isVisible).let { Result.success(NoResponse()) }
}
