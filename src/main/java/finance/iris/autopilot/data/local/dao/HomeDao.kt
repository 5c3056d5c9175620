/*
 * Caches home screen data in Room. Two snapshot tables, slave autopilot portfolios and slave
 * performances, are each cleared, inserted and read either once or as a Flow. The recurring
 * investments table is replaced as a whole and can be observed sorted by update time.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity
import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface HomeDao {

    // --- Slave Autopilot Portfolios
    @Query("DELETE FROM home_slave_autopilot_portfolios")
    suspend fun deleteAllSlaveAutoPilotPortfolios()

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertSlaveAutoPilotPortfolios(data: SlaveAutoPilotPortfoliosGetEntity)

    /**
     * Returns null when the table is empty, and it reads at most one row.
     */
    @Query("SELECT * FROM home_slave_autopilot_portfolios LIMIT 1")
    suspend fun getSlaveAutoPilotPortfolios(): SlaveAutoPilotPortfoliosGetEntity?

    @Query("SELECT * FROM home_slave_autopilot_portfolios")
    fun getSlaveAutoPilotPortfoliosFlow(): Flow<SlaveAutoPilotPortfoliosGetEntity?>

    // --- Slave Performances
    @Query("DELETE FROM home_slave_performances")
    suspend fun deleteAllSlavePerformances()

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertSlavePerformances(data: SlavePerformancesGetEntity)

    @Query("SELECT * FROM home_slave_performances LIMIT 1")
    suspend fun getSlavePerformances(): SlavePerformancesGetEntity?

    @Query("SELECT * FROM home_slave_performances")
    fun getSlavePerformancesFlow(): Flow<SlavePerformancesGetEntity?>

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertRecurringInvestments(data: List<RecurringInvestmentEntity>)

    @Query("DELETE FROM recurring_investments")
    suspend fun deleteAllRecurringInvestments()

    /**
     * The delete and the insert run in one transaction, so the table ends up holding exactly data.
     * An empty list leaves it empty, and a failing insert rolls the delete back.
     */
    @Transaction
    suspend fun insertActualRecurringInvestments(data: List<RecurringInvestmentEntity>) {
        deleteAllRecurringInvestments()
        insertRecurringInvestments(data)
    }

    /**
     * The Flow emits again whenever recurring_investments changes, with the most recently updated
     * rows first.
     */
    @Query("SELECT * FROM recurring_investments ORDER BY updatedAt DESC")
    fun getRecurringInvestments(): Flow<List<RecurringInvestmentEntity?>?>

    /**
     * There is no ORDER BY here, so the row order is not defined, unlike the Flow above.
     */
    @Query("SELECT * FROM recurring_investments")
    suspend fun getRecurringInvestmentsOnce(): List<RecurringInvestmentEntity>
}
