/*
 * Returns the user stored on the device as a synchronous, no-argument use case.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

class GetUserSessionFromLocalUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<NoRequest, User>() {
    /**
     * The !! throws NullPointerException when no user is stored, instead of returning a failed
     * Result, so a local user must be saved before this runs.
     */
    override fun execute(parameters: NoRequest): Result<User> = Result.success(userRepository.getUserFromLocal()!!)
}
