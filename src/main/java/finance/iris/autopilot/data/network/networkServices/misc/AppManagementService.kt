package finance.iris.autopilot.data.network.networkServices.misc

import com.jalbeVo.MobileAppsGetQuery
import com.jalbeVo.UserMobileAppsUpdateMutation
import com.jalbeVo.type.UserMobileAppsUpdateInput
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData

/**
 * Network calls for app-level data. Every method suspends and returns a Result holding the one
 * value read from its response rather than the raw response.
 */
interface AppManagementService {

    suspend fun updateGeolocationInfo(
        ipGeolocationData: IPGeolocationData
    ): Result<Boolean?>

    suspend fun notificationsAck(
        notificationKeys: List<Int>
    ): Result<Boolean?>

    suspend fun updateUserMobileApps(
        input: UserMobileAppsUpdateInput
    ): Result<List<UserMobileAppsUpdateMutation.UserMobileApp?>?>

    suspend fun getProxyInfo(
    ): Result<String?>

    suspend fun getMobileApps(
    ): Result<List<MobileAppsGetQuery.MobileApp?>?>

    suspend fun isMarketOpen(
    ): Result<Boolean?>
}
