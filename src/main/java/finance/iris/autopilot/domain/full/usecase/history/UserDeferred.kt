/*
 * Loads the user and records in a shared flag when the local copy was used.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.user.User
import kotlin.jvm.internal.Ref

/**
* Loads the user, falling back to the locally stored user on failure.
*/
internal class UserDeferred(
    private val useCase: AvailableTradesUseCase,
    private val forceUpdate: Boolean,
    private val userUsedFallback: Ref.BooleanRef,
) {
    suspend operator fun invoke(): Result<User?> {
        val user = useCase.userRepository.getUser(forceUpdate)

        return if (user.isSuccess) {
            user
        } else {
            userUsedFallback.element = true
            // The local user is wrapped in success, so a missing local user comes back as
            // success(null) rather than as a failure.
            Result.success(useCase.userRepository.getUserFromLocal())
        }
    }
}
