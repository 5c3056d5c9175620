/*
 * Reads and writes MainPortfolioEntity rows through Room. It fetches rows by modelPortfolioKey and
 * can reject a result whose row count differs from the number of keys asked for.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity

interface MainPortfolioDao {

    @Upsert
    suspend fun upsertPortfolio(portfolio: MainPortfolioEntity)

    @Upsert
    suspend fun upsertPortfolios(portfolios: List<MainPortfolioEntity>)

    // Unless strict is set, a result that misses any of the requested keys yields null.
    @Transaction
    suspend fun getPortfoliosByKeys(mpKeys: List<Int>, strict: Boolean): List<MainPortfolioEntity>? {
        val result = queryPortfoliosByKeys(mpKeys)
        // The check compares counts only, so duplicate keys also trip it: mpKeys [4, 4] matching
        // one row gives size 1 against 2, and the non-strict call returns null.
        return if (!strict && result?.size != mpKeys.size) null else result
    }

    @Query("""
    SELECT * FROM MainPortfolioEntity
    WHERE modelPortfolioKey IN (:mpKeys)
""")
    suspend fun queryPortfoliosByKeys(mpKeys: List<Int>): List<MainPortfolioEntity>?
}
