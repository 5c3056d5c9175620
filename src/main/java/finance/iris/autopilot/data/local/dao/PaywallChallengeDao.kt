/*
 * Stores paywall challenge rows keyed by teamId, with lookups and deletes for one team or for all
 * teams. expireAllPaywallChallenge reads every row, backdates each lastUpdatedAt and writes the
 * list back through insertPaywallChallenges, all within one transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Dao
interface PaywallChallengeDao {

    @Insert
    suspend fun insertPaywallChallenge(data: PaywallChallengeEntity)

    /**
     * teamKey is matched against the teamId column, and a single row is returned even if several
     * match.
     */
    @Query("SELECT * FROM PaywallChallengeEntity where teamId = :teamKey")
    suspend fun getPaywallChallenge(teamKey: Int): PaywallChallengeEntity?

    @Query("SELECT * FROM PaywallChallengeEntity")
    suspend fun getPaywallChallenges(): List<PaywallChallengeEntity>?

    @Query("DELETE FROM PaywallChallengeEntity where teamId = :teamKey")
    suspend fun deletePaywallChallenges(teamKey: Int)

    @Query("DELETE FROM PaywallChallengeEntity")
    suspend fun deleteAllPaywallChallenges()

    @Insert
    suspend fun insertPaywallChallenges(data: List<PaywallChallengeEntity>)

    @Transaction
    suspend fun expireAllPaywallChallenge() {
        // A null result is treated as no rows, which ends in an insert of an empty list.
        val paywallChallenges = getPaywallChallenges() ?: emptyList()
        // Moves every challenge's lastUpdatedAt 30 days into the past.
        val expiredChallenges = paywallChallenges.map {
            // The old value is replaced, not shifted. With the clock at 10,000,000,000 ms, the
            // field becomes 10,000,000,000 − 2,592,000,000 = 7,408,000,000. The clock is read once
            // per row, so rows may differ by a few milliseconds.
            it.lastUpdatedAt = System.currentTimeMillis() - 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds
            // The entities are changed in place, so the list returned by the query now holds the
            // backdated values too.
            it
        }

        insertPaywallChallenges(expiredChallenges)
    }
}
