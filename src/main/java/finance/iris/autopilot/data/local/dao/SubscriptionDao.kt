/*
 * Declares Room access to two tables: upgrade_plans holds a list of SubscriptionEntity rows, and
 * UpgradePlanSubscriptionInfo holds entries looked up by a string id.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import finance.iris.autopilot.data.local.entities.subscription.SubscriptionEntity
import finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity

@Dao
interface SubscriptionDao {
    /**
     * REPLACE overwrites rows whose key clashes, so reinserting a fetched list refreshes the
     * existing plans.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(data: List<SubscriptionEntity>)

    @Query("SELECT * FROM upgrade_plans")
    suspend fun getAll(): List<SubscriptionEntity>?

    @Query("DELETE FROM upgrade_plans")
    suspend fun deleteAllSubscriptions()

    /**
     * A clash on a key replaces the stored entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: UpgradePlanSubscriptionInfoEntity)

    @Query("SELECT * FROM UpgradePlanSubscriptionInfo WHERE id = :subscriptionId")
    suspend fun getBySubscriptionId(subscriptionId: String): UpgradePlanSubscriptionInfoEntity?

    @Query("DELETE FROM UpgradePlanSubscriptionInfo WHERE id = :subscriptionId")
    suspend fun deleteBySubscriptionId(subscriptionId: String)

    /**
     * Clears only the UpgradePlanSubscriptionInfo table; deleteAllSubscriptions empties
     * upgrade_plans.
     */
    @Query("DELETE FROM UpgradePlanSubscriptionInfo")
    suspend fun deleteAllUpgradePlans()
}
