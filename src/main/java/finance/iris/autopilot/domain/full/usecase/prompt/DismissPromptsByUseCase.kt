/*
 * Dismisses every stored prompt of one type: it reads the full prompt list from the repository and
 * filters it by type. If nothing matches and creation is requested, it stores a single new prompt
 * of that type with its viewed time already set, taking the key, lifetime and show-immediately
 * flag from the type. Otherwise each match is dismissed by key and kept in storage.
 */
package finance.iris.autopilot.domain.full.usecase.prompt

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository

import javax.inject.Inject

import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineDispatcher

class DismissPromptsByUseCase @Inject constructor(
    private val userEngagementRepository: UserEngagementRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<DismissPromptsByUseCase.Parameters, NoResponse>(dispatcher) {
    data class Parameters(
        val prompt: UserPrompt.TypePrompt,
        val createIfNotExist: Boolean = false,
    ) : Request

    override suspend fun execute(parameters: Parameters): Result<NoResponse> {
        val matchingPrompts = userEngagementRepository.getAllPrompt().filter { it.typePrompt == parameters.prompt }
        // createIfNotExist matters only when nothing matches. If there are matches it is ignored,
        // and if there are no matches and no creation, the loop below runs zero times.
        if (matchingPrompts.isEmpty() && parameters.createIfNotExist) {
            // No prompt of this type yet: store one that is already dismissed
            userEngagementRepository.setPrompts(
                listOf(
                    UserPrompt(
                        key = parameters.prompt.generateKey(null),
                        typePrompt = parameters.prompt,
                        valuePrompt = true.toString(),
                        removeAfter = parameters.prompt.duration,
                        showImmediately = parameters.prompt.isShowImmediately(),
                        createdAt = Clock.System.now() + 1.minutes,
                        viewed = Clock.System.now()
                    )
                )
            )
        } else {
            // removePrompt is false here, so matches are dismissed but stay stored, unlike the key
            // path in DismissPromptUseCase.
            matchingPrompts.forEach {
                userEngagementRepository.dismissPrompt(
                    key = it.key,
                    removePrompt = false
                )
            }
        }
        return Result.success(NoResponse())
    }
}
