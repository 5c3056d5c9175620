/*
 * Gives callers the repository's user flow, so they can watch the current user change over time.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetUserStateUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Each call returns the repository's userFlow itself, which can emit null when there is no
     * user.
     */
    operator fun invoke(): Flow<User?> {
        return userRepository.userFlow
    }
}
