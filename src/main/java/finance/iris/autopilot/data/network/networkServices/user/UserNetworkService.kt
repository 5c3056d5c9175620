package finance.iris.autopilot.data.network.networkServices.user

import com.jalbeVo.SettingsQuery
import com.jalbeVo.SettingsUpdateMutation

interface UserNetworkService {
    /**
     * lastName may be null, while firstName and email are required.
     */
    suspend fun updateProfile(
        firstName: String,
        lastName: String?,
        email: String
    ): Result<SettingsUpdateMutation.Data?>

    suspend fun setMarketingOptIn(request: Boolean): Result<Boolean>

    /**
     * Every address field is nullable, and the Data result may be null.
     */
    suspend fun updateAddress(
        address: String?,
        city: String?,
        state: String?,
        zipCode: String?
    ): Result<SettingsUpdateMutation.Data?>

    suspend fun fetchSettings(): Result<SettingsQuery.Data?>

    suspend fun setNotificationsEnabled(request: Boolean): Result<Boolean>
}
