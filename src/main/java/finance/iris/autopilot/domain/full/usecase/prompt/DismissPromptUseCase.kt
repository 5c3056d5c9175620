/*
 * Dismisses a user prompt either by its key or, when no key is given, by its type. A keyed request
 * goes straight to the repository and may remove the prompt. A type-only request is handed to
 * DismissPromptsByUseCase with creation turned on, so a dismissed record of that type exists even
 * if none was stored.
 */
package finance.iris.autopilot.domain.full.usecase.prompt

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DismissPromptUseCase @Inject constructor(
    private val userEngagementRepository: UserEngagementRepository,
    private val dismissPromptsByUseCase: DismissPromptsByUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<DismissPromptUseCase.Params, NoResponse>(dispatcher) {

    /**
     * Every field is optional. A key wins over typePrompt, and removePrompt is read only on the
     * key path.
     */
    data class Params(
        val key: String? = null,
        val removePrompt: Boolean = false,
        val typePrompt: UserPrompt.TypePrompt? = null,
    ) : Request

    override suspend fun execute(parameters: Params): Result<NoResponse> {
        if (parameters.key == null) {
            // With neither a key nor a type there is nothing to dismiss, so the call succeeds
            // without doing anything.
            if (parameters.typePrompt == null) return Result.success(NoResponse())
            dismissPromptsByUseCase.invoke(
                DismissPromptsByUseCase.Parameters(
                    prompt = parameters.typePrompt, createIfNotExist = true
                )
            )
        } else {
            userEngagementRepository.dismissPrompt(parameters.key, parameters.removePrompt)
        }
        return Result.success(NoResponse())
    }
}
