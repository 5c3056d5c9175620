/*
 * Stores and rebuilds a single discover screen snapshot. The discover row keeps lists of portfolio
 * keys, leaderboard rows are grouped by a filter string, and the full portfolio objects live in
 * main_portfolios. getDiscoverPortfolioData loads the root row and the matching leaderboards,
 * fetches every referenced portfolio with one IN query and attaches the objects in memory.
 * saveDataFromDiscoverPortfolioEntity does the reverse in one transaction: it writes the root, the
 * leaderboards and the deduplicated portfolio objects.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsLeaderboardEntity

@Dao
interface DiscoverPortfolioDao : MainPortfolioDao, StatsLeaderboardDao {

    // -------------------------
    // MAIN PORTFOLIOS
    // -------------------------

    @Upsert
    override suspend fun upsertPortfolio(portfolio: MainPortfolioEntity)

    @Upsert
    override suspend fun upsertPortfolios(portfolios: List<MainPortfolioEntity>)


    // -------------------------
    // DISCOVER PORTFOLIO
    // -------------------------

    @Transaction
    @Query("SELECT * FROM discover_portfolio LIMIT 1")
    fun getDiscoverPortfolio(): DiscoverPortfolioEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDiscoverPortfolio(discoverPortfolioEntity: DiscoverPortfolioEntity)

    @Query("DELETE FROM discover_portfolio")
    suspend fun deleteAllDiscoverPortfolios()


    // -------------------------
    // STATS LEADERBOARD
    // -------------------------

    @Insert
    fun insertStatsLeaderboard(statsLeaderboard: StatsLeaderboardEntity)

    /**
     * REPLACE lets a leaderboard with an existing primary key overwrite the old row, whereas the
     * plain insert above aborts on such a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLeaderboards(list: List<StatsLeaderboardEntity>)

    @Query("DELETE FROM discover_stats_leaderboard")
    fun deleteAllLeaderboards()

    @Query(
        "SELECT * FROM discover_stats_leaderboard " +
                "WHERE statsLeaderboardFilterKey = :filterKey"
    )
    /**
     * A null filterKey makes the SQL comparison "= NULL" match nothing, so it yields an empty
     * list.
     */
    fun getLeaderboardsByFilter(
        filterKey: String?
    ): List<StatsLeaderboardEntity>


    // -------------------------
    // QUERY MULTIPLE PORTFOLIOS
    // -------------------------

    @Query("SELECT * FROM main_portfolios WHERE portfolioKey IN (:keys)")
    override suspend fun queryPortfoliosByKeys(
        keys: List<Int>
    ): List<MainPortfolioEntity>


    // -------------------------
    // GET FULL DISCOVER DATA
    // -------------------------

    @Transaction
    suspend fun getDiscoverPortfolioData(
        filterKey: String?
    ): DiscoverPortfolioEntity? {

        // Without a stored discover row there is nothing to assemble.
        val discover = getDiscoverPortfolio() ?: return null
        // Without an explicit filter the stored default filter is used
        val leaderboards = getLeaderboardsByFilter(filterKey ?: discover.filterKey)

        // The result is null when the chosen filter has no leaderboard rows, even if the discover
        // row exists.
        if(leaderboards.isEmpty()){
            return null
        }

        // Collect all portfolio keys involved
        val keys = mutableSetOf<Int>()

        // The set removes duplicates, so a key listed in both trending and popular is fetched only
        // once.
        discover.trending.forEach { keys.add(it) }
        discover.popular.forEach { keys.add(it) }
        discover.new.forEach { keys.add(it) }

        discover.tagged.forEach { t ->
            t.portfoliosKey.forEach { keys.add(it) }
        }

        leaderboards.forEach { board ->
            board.portfolioKeys.forEach {
                keys.add(it)
            }
        }

        val keyList = keys.toList()

        // This skips the database round trip when no section references any portfolio.
        val portfolios = if (keyList.isEmpty()) {
            emptyList()
        } else {
            queryPortfoliosByKeys(keyList)
        }

        val map = portfolios.associateBy { it.portfolioKey }

        // mapNotNull keeps the key order and drops keys that have no stored row. For example,
        // trending [3, 7] with only portfolio 3 stored gives one entity.
        discover.featuredPortfolios =
            discover.trending.mapNotNull { map[it] }

        discover.topPortfolios =
            discover.popular.mapNotNull { map[it] }

        discover.recentPortfolios =
            discover.new.mapNotNull { map[it] }

        discover.tagged = discover.tagged.map { t ->
            t.portfolios =
                t.portfoliosKey.mapNotNull { map[it] }
            t
        }

        // The leaderboard entities are changed in place, and their ignoredItems are filled from
        // portfolioKeys.
        leaderboards.forEach { board ->
            board.ignoredItems =
                board.portfolioKeys.mapNotNull { map[it] }
        }

        // Only the leaderboards for the chosen filter are attached.
        discover.statsLeaderboard = leaderboards

        return discover
    }

    // -----------------------------
    // INSERT FULL DISCOVER TREE
    // -----------------------------

    @Transaction
    suspend fun saveDataFromDiscoverPortfolioEntity(
        discoverPortfolioEntity: DiscoverPortfolioEntity
    ) {
        // clear previous discover data
        deleteAllDiscoverPortfolios()

        // insert root discover object
        insertDiscoverPortfolio(discoverPortfolioEntity)

        // insert leaderboards (includes ignoredItems references)
        insertLeaderboards(discoverPortfolioEntity.statsLeaderboard)

        // insert all possible portfolio references
        val all = buildList {
            // distinctBy keeps the first occurrence, so a portfolio that appears both in a
            // leaderboard and in featured is stored from the leaderboard copy.
            discoverPortfolioEntity.statsLeaderboard.forEach {
                addAll(it.ignoredItems)
            }
            discoverPortfolioEntity.tagged.forEach {
                addAll(it.portfolios)
            }
            addAll(discoverPortfolioEntity.featuredPortfolios)
            addAll(discoverPortfolioEntity.topPortfolios)
            addAll(discoverPortfolioEntity.recentPortfolios)
        }.distinctBy { it.portfolioKey }

        // The upsert inserts new keys and updates existing ones, and other main_portfolios rows
        // are kept.
        upsertPortfolios(all)
    }

    /**
     * The discover row and all leaderboards are cleared together, while main_portfolios is left as
     * it is.
     */
    @Transaction
    suspend fun deleteAllExistingRelationShips() {
        deleteAllDiscoverPortfolios()
        deleteAllLeaderboards()
    }

}
