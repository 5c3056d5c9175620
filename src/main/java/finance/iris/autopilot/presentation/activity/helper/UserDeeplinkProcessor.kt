package finance.iris.autopilot.presentation.activity.helper

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.deeplink.DeeplinkFromType
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.utils.AppFlyerInfo
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import finance.iris.autopilot.domain.full.usecase.auth.CreateDummyUserUseCase
import finance.iris.autopilot.domain.full.usecase.deeplink.RecordUserDeeplinkActivityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Processes user deeplink activities and creates dummy users if needed.
 *
 * Responsibilities:
 * - Process deeplink activities
 * - Create dummy users for new installs from deeplinks
 * - Record user activities
 *
 * ## Thread Safety
 * Suspend functions should be called from coroutine context.
 */
class UserDeeplinkProcessor(
    private val createDummyUserUseCase: CreateDummyUserUseCase,
    private val recordUserDeeplinkActivityUseCase: RecordUserDeeplinkActivityUseCase,
    private val scope: CoroutineScope,
) {
    /**
     * Creates a dummy user for new installs from deeplinks.
     *
     * When a new install happens via deeplink, we create a dummy user and
     * immediately record the download activity.
     *
     * @param deeplink Deeplink object with app flyer info
     * @return UserDeeplinkResponse if successful, null otherwise
     */
    suspend fun handleNewUser(deeplink: Deeplink): UserDeeplinkResponse? {
        // A failed dummy-user creation becomes null and makes the whole call return null.
        val dummyUser =
            createDummyUserUseCase(CreateDummyUserUseCase.Params(loadCache = false))
                .getOrNull()
        // The install is marked as a DOWNLOAD before it is recorded.
        val updatedAppFlyerInfo =
            deeplink.appFlyerInfo?.copy(deeplinkFromType = DeeplinkFromType.DOWNLOAD)
        // No activity is recorded unless both the dummy user exists and the deeplink carries app
        // flyer info.
        return if (dummyUser != null && updatedAppFlyerInfo != null) {
            recordActivity(updatedAppFlyerInfo)
        } else {
            null
        }
    }

    /**
     * Records a user deeplink activity.
     *
     * For valid keys, the activity is recorded in a NonCancellable background
     * job and a response is built right away from the portfolio or team key.
     * Otherwise the result of recording the activity is returned.
     *
     * @param appFlyerInfo App flyer information
     * @return UserDeeplinkResponse based on key validity
     */
    suspend fun recordActivity(appFlyerInfo: AppFlyerInfo): UserDeeplinkResponse? {
        if (appFlyerInfo.isKeyValid) {
            // NonCancellable replaces the scope's Job, so cancelling the scope does not stop the
            // recording. Its result is never awaited, so a failure here does not change the
            // response.
            scope.launch(NonCancellable) {
                recordUserDeeplinkActivityUseCase(appFlyerInfo)
            }

            // A portfolio key takes precedence over the team key. If there is no portfolio key,
            // the team key is used, or an empty string when that is null too.
            return UserDeeplinkResponse(
                success = true,
                entityType =
                    appFlyerInfo.portfolioKey
                        ?.let { UserDeeplinkResponse.EntityType.Portfolio(it.orEmpty()) }
                        ?: UserDeeplinkResponse.EntityType.Team(
                            teamKey = appFlyerInfo.teamKey.orEmpty(),
                        ),
            )
        } else {
            // With an invalid key the call waits for the recording, and a failure yields null.
            return recordUserDeeplinkActivityUseCase(appFlyerInfo).getOrNull()
        }
    }
}
