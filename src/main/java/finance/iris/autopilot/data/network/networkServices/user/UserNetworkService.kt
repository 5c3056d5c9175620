package finance.iris.autopilot.data.network.networkServices.user

import com.jalbeVo.fragment.UserFragment

interface UserNetworkService {
    /**
     * advertisingId may be null, while appsFlyerId and versionName are required.
     */
    suspend fun updateMetadata(
        appsFlyerId: String,
        advertisingId: String?,
        versionName: String
    ): Result<UserFragment?>

    suspend fun refreshBasicUserInfo(optIn: Boolean): Result<UserFragment?>

    /**
     * Every field is nullable, and the UserFragment result may be null.
     */
    suspend fun updateUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?
    ): Result<UserFragment?>

    suspend fun markUserJourneyAsCompleted(): Result<Unit>

    suspend fun deleteUser(enabled: Boolean): Result<UserFragment?>
}
