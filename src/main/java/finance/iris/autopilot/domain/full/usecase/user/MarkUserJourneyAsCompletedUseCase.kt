/*
 * Marks the user journey as completed through the user repository. When that call yields a user,
 * the updated user is published, and the repository's Result is returned unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkUserJourneyAsCompletedUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : SuspendUseCase<NoRequest, User>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<User> =
        userRepository.markUserJourneyAsCompleted().also {
            // publishUser runs only when the call succeeded with a non-null user. A failure passes
            // through without publishing anything.
            it.getOrNull()?.let { userRepository.publishUser(it) }
        }
}
