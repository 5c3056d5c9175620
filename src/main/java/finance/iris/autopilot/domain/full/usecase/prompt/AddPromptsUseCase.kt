/*
 * Stores a list of user prompts through the engagement repository, running as a suspend use case
 * on the injected IO dispatcher. The caller's list goes straight to setPrompts, and a NoResponse
 * success is returned.
 */
package finance.iris.autopilot.domain.full.usecase.prompt

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class AddPromptsUseCase @Inject constructor(
    private val userEngagementRepository: UserEngagementRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ListRequest<UserPrompt>, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: ListRequest<UserPrompt>): Result<NoResponse> {
        // Any exception from setPrompts leaves execute, so success is reported only after the call
        // has returned.
        userEngagementRepository.setPrompts(parameters.dataList)
        return Result.success(NoResponse())
    }
}
