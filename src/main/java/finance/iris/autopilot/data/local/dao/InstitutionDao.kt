/*
 * Room DAO for institution rows and their KYC rows, with reads, bulk inserts and deletes. The
 * transactional method reloads every institution, sets each one's lastUpdatedAt back and inserts
 * the list again.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import finance.iris.autopilot.data.local.entities.broker.InstitutionEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import kotlin.time.Duration.Companion.days

@Dao
interface InstitutionDao {


    @Query("SELECT * FROM InstitutionEntity")
    suspend fun getAll(): List<InstitutionEntity>


    @Insert
    suspend fun insertAll(value: List<InstitutionEntity>)


    @Query("DELETE FROM InstitutionEntity")
    suspend fun deleteAllInstitutions()

    /**
     * If a row with the same key already exists, it is overwritten instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKyc(data: InstitutionKycEntity)

    @Query("DELETE FROM InstitutionKycEntity WHERE institutionKey = :institutionKey")
    suspend fun deleteKycByInstitutionKey(institutionKey: Int)

    @Query("DELETE FROM InstitutionKycEntity")
    suspend fun deleteAllKyc()

    /**
     * If the caller gives no key, 0 is used; returns null when no row matches.
     */
    @Query("SELECT * FROM InstitutionKycEntity WHERE institutionKey = :institutionKey")
    suspend fun getCreateLocalKycByInstitutionKey(institutionKey: Int = 0): InstitutionKycEntity?

    @Transaction
    suspend fun expireInstitutionsConnectedWithKyc() {
        val institutions = getAll()

        insertAll(
            institutions.map {
                it.apply {
                    // apply changes the loaded objects in place: with now = 1,000,000,000,000 ms,
                    // 7 days (604,800,000 ms) gives 999,395,200,000.
                    lastUpdatedAt = System.currentTimeMillis() - 7.days.inWholeMilliseconds
                }
            }
        )
    }
}
