/*
 * Sends the device's AppsFlyer UID, its advertising ID and a caller-given version name to the user
 * repository as metadata. On success, the updated user is republished. When no AppsFlyer UID is
 * available, it fails at once and never reaches the user repository.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateUserMetadataUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val appsFlyerRepository: AppsFlyerRepository,
    private val userRepository: UserRepository,
) :
    SuspendUseCase<UpdateUserMetadataUseCase.Params, User>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<User> {
        val appsFlyerId = appsFlyerRepository.getAppsFlyerUID()
            ?: return Result.failure(Exception("AppsFlyerId not found"))

        // This ID is not checked the way the UID is; it is passed to the repository as returned.
        val advertisingId = appsFlyerRepository.getAdvertisingId()
        val updateResult = userRepository.updateMetadata(
            appsFlyerId = appsFlyerId,
            advertisingId = advertisingId,
            versionName = parameters.versionName
        )
        // Only a successful update is published; a failure is returned unchanged.
        updateResult.getOrNull()?.let { userRepository.publishUser(it) }
        return updateResult
    }

    /**
     * The version name is the only value the caller supplies; both IDs come from
     * AppsFlyerRepository.
     */
    data class Params(val versionName: String) : Request
}
