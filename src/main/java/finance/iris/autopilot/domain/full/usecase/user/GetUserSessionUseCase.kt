/*
 * Gets the user from the repository as a suspending use case, on the coroutine dispatcher that is
 * injected.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IoDispatcher qualifier selects which dispatcher is injected, and it is handed to the
 * SuspendUseCase base class.
 */
class GetUserSessionUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, User>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<User> {
        // The force flag from ForceUpdate goes straight to getUser, and that call's Result,
        // success or failure, is returned without change.
        return userRepository.getUser(parameters.force)
    }
}
