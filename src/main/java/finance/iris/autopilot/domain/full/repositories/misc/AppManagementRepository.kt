package finance.iris.autopilot.domain.full.repositories.misc

import finance.iris.autopilot.domain.base.utils.ResultDomain
import finance.iris.autopilot.domain.full.models.recordMobileApp.MobileAppResponse
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData

import kotlin.Result

/**
 * Contract for managing app-related information and interactions with backend services.
 *
 * @property getMobileApps Fetch available mobile apps.
 * @property getProxyInfo Request proxy information.
 * @property isMarketOpen Retrieve the current market status.
 * @property notificationsAck Acknowledge the receipt of notifications.
 * @property updateGeolocationInfo Upload geolocation data.
 * @property updateUserMobileApps Update the user's mobile apps with the provided list of IDs.
 * @property requestIPData Fetch geolocation data based on the user's IP address.
 */
interface AppManagementRepository {
    /**
     * Unlike the other calls here, this returns ResultDomain rather than kotlin.Result, so callers
     * unwrap it differently.
     */
    suspend fun getMobileApps(): ResultDomain<List<MobileAppResponse>>
    suspend fun getProxyInfo(): Result<String?>
    suspend fun isMarketOpen(): Result<Boolean>
    /**
     * Takes a list so several notifications are acknowledged in one call.
     */
    suspend fun notificationsAck(notificationId: List<Int>): Result<Boolean>
    /**
     * Accepts the same IPGeolocationData type that requestIPData returns, so one result can feed
     * the other.
     */
    suspend fun updateGeolocationInfo(ipData: IPGeolocationData): Result<Boolean>
    suspend fun updateUserMobileApps(input: List<Int>): Result<Unit>
    suspend fun requestIPData(): Result<IPGeolocationData>
}
