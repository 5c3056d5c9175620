package finance.iris.autopilot.data.network.networkServices.misc

import com.jalbeVo.type.UserMobileAppsUpdateInput
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData

/**
 * Network calls for app-level data. Every method suspends and returns its own per-call result type
 * rather than the raw response.
 */
interface AppManagementService {

    suspend fun updateGeolocationInfo(
        ipGeolocationData: IPGeolocationData
    ): IPGeolocationResponseResult

    suspend fun notificationsAck(
        ackedNotificationEventMasterIds: List<String>
    ): NotificationsAckResponseResult

    suspend fun updateUserMobileApps(
        input: UserMobileAppsUpdateInput
    ): UserMobileAppsUpdateResponseResult

    suspend fun getProxyInfo(
    ): GetProxyInformationResponseResult

    suspend fun getMobileApps(
    ): GetMobileAppsResponseResult

    suspend fun isMarketOpen(
    ): IsMarketOpenResponseResult
}
