/*
 * Room DAO over the authenticated_session table, whose queries all read the first row with LIMIT
 * 1, so at most one session counts at a time. The scalar queries turn that row into login state,
 * session key and onboarding state, and updateUserInformation reads the row, stamps the user and
 * writes it back in one transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.local.entities.user.RoomUserEntity
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Transaction
    suspend fun updateUserInformation(user: RoomUserEntity?) {
        // With no session row it returns without writing, so user data is only stored while logged
        // in.
        val session = getActiveSession() ?: return
        // A null user clears the session's user; the timestamp is set only on a non-null user,
        // mutating the passed object.
        user?.updatedAt = Clock.System.now().toEpochMilliseconds()
        session.user = user
        updateSession(session)
    }

    @get:Query("SELECT * FROM authenticated_session LIMIT 1")
    val userKey: Int?

    @Query("SELECT CASE WHEN disableLogin = 1 THEN 1 ELSE 0 END FROM authenticated_session LIMIT 1")
    suspend fun isDummyUser(): Boolean?

    @Query("SELECT CASE WHEN EXISTS(SELECT 1 FROM authenticated_session) THEN 0 ELSE 1 END")
    suspend fun isNotLogged(): Boolean?

    @Query("SELECT sessionKey FROM authenticated_session LIMIT 1")
    suspend fun getSessionKey(): String?

    @Query("SELECT last_opened_score IS NOT NULL FROM authenticated_session LIMIT 1")
    suspend fun isOnboardingComplete(): Boolean?

    @Query("DELETE FROM authenticated_session")
    suspend fun clearSession()

    /**
     * Uses Room's default ABORT strategy, so inserting a session with an existing primary key
     * throws.
     */
    @Insert
    suspend fun insertSession(session: RoomAuthenticatedSessionEntity)

    @Update
    suspend fun updateSession(session: RoomAuthenticatedSessionEntity)

    @Query("SELECT * FROM authenticated_session LIMIT 1")
    suspend fun getActiveSession(): RoomAuthenticatedSessionEntity?

    @Query("SELECT * FROM authenticated_session LIMIT 1")
    suspend fun getSession(): RoomAuthenticatedSessionEntity?

    @Query("SELECT * FROM authenticated_session LIMIT 1")
    fun observeSession(): Flow<RoomAuthenticatedSessionEntity?>
}
