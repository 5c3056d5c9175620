/*
 * Declares session and user operations. A User can be read synchronously from local storage,
 * observed through userFlow, or fetched and updated remotely through Result-returning suspend
 * calls. Both publishSession and publishUser accept null.
 */
package finance.iris.autopilot.domain.full.repositories.user

import finance.iris.autopilot.domain.full.models.user.AuthenticatedSession
import finance.iris.autopilot.domain.full.models.user.User

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getSession(): String
    fun getUserFromLocal(): User?

    suspend fun publishSession(session: AuthenticatedSession?)

    /**
     * Every field defaults to null, so callers pass only the fields they set.
     */
    suspend fun updateUser(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phoneNumber: String? = null
    ): Result<User>

    suspend fun updateMetadata(appsFlyerId: String, advertisingId: String? = null, versionName: String): Result<User>

    suspend fun refreshBasicUserInfo(useMasterForSubscriptionStatus: Boolean = false): Result<User>

    val userFlow: Flow<User?>

    suspend fun getUser(forceUpdate: Boolean): Result<User>

    suspend fun publishUser(user: User?)

    suspend fun markUserJourneyAsCompleted(): Result<User>

    /**
     * removeSharedPreferences defaults to true when omitted.
     */
    suspend fun removeSessionStorage(removeSharedPreferences: Boolean = true)

    suspend fun deleteUser(hardDelete: Boolean): Result<User>
}
