/*
 * Tells LocalRepository to disable the auto prompt for the simulate disclosure and, once that call
 * returns, reports success with an empty NoResponse. The injected dispatcher is handed to
 * SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DisableAutoPromptSimulateDisclosureUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // Nothing catches here, so an exception from the repository leaves execute instead of
        // becoming Result.failure.
        localRepository.disableAutoPromptSimulateDisclosure()
        return Result.success(NoResponse())
    }
}
