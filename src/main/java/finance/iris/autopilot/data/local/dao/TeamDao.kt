/*
 * A Room DAO for teams, the links between teams and portfolios, and cached page rows keyed by
 * offset ids. It extends MainPortfolioDao and gives that interface's portfolio methods Room
 * queries, so team writes can upsert portfolios in the same transaction. Writes upsert teams and
 * portfolios, then rebuild each team's link rows. Reads either page teams by name or look up a
 * cached offset row, collect its team keys, and load full details for those keys.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import finance.iris.autopilot.common.extractLimitAndOffset
import finance.iris.autopilot.data.local.entities.pilot.LimitAndOffsetWithTeams
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamPortfolioCrossRef
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails

@Dao
interface TeamDao: MainPortfolioDao {
    @Insert
    suspend fun insertTeam(team: TeamEntity): Long
    @Update
    suspend fun updateTeam(team: TeamEntity)
    @Delete
    suspend fun deleteTeam(team: TeamEntity)
    /**
     * Returns null when no team has the key.
     */
    @Query("SELECT * FROM teams WHERE teamKey = :teamKey LIMIT 1")
    suspend fun getTeamById(teamKey: Int): TeamEntity?

    @Query("SELECT COUNT(*) FROM teams WHERE teamKey = :teamKey")
    suspend fun countTeamByKey(teamKey: Int): Int

    @Query("DELETE FROM teams WHERE teamKey = :teamKey")
    suspend fun deleteTeamByKey(teamKey: Int)

    /**
     * Marked as a transaction so the team rows and the related rows of TeamWithDetails are read as
     * one consistent snapshot.
     */
    @Transaction
    @Query("SELECT * FROM teams ORDER BY name ASC")
    suspend fun getAllTeamsWithDetails(): List<TeamWithDetails>

    // Useful if you only need the entity
    @Query("SELECT * FROM teams ORDER BY name ASC")
    suspend fun getAllTeams(): List<TeamEntity>

    /**
     * The override lets Room insert or update by primary key, so team writes can call it directly.
     */
    @Upsert
    override suspend fun upsertPortfolio(portfolio: MainPortfolioEntity)

    @Upsert
    override suspend fun upsertPortfolios(portfolios: List<MainPortfolioEntity>)

    @Query("SELECT * FROM main_portfolios WHERE strategyKey IN (:keys)")
    override suspend fun queryPortfoliosByKeys(keys: List<Int>): List<MainPortfolioEntity>

    @Upsert
    suspend fun upsertTeam(team: TeamEntity)

    @Upsert
    suspend fun upsertTeams(teams: List<TeamEntity>)



    @Query("SELECT COUNT(*) FROM teams")
    suspend fun countTeams(): Int
    /**
     * For example, limit 20 and offset 40 skips the first 40 teams by name and returns the next
     * 20.
     */
    @Transaction
    @Query("SELECT * FROM teams ORDER BY name LIMIT :limit OFFSET :offset")
    suspend fun getTeamsWithDetailsPagedQuery(limit: Int, offset: Int): List<TeamWithDetails>
    /**
     * Only a first page with a limit under 50 runs a count first, and it returns an empty list
     * when fewer teams exist than the limit. For example, 12 teams with limit 20 and offset 0
     * gives an empty list, while 25 teams gives the first 20. Any other offset or limit goes
     * straight to the query.
     */
    @Transaction
    suspend fun getTeamsWithDetailsPaged(limit: Int, offset: Int): List<TeamWithDetails> {
        if(offset == 0 && limit < 50) {
            val count = countTeams()
            if(count < limit) {
                return emptyList()
            }
        }
        return getTeamsWithDetailsPagedQuery(limit, offset)
    }

    @Insert
    suspend fun insertTeamPortfolioCrossRef(crossRef: TeamPortfolioCrossRef)

    @Insert
    suspend fun insertTeamPortfolioCrossRefs(crossRefs: List<TeamPortfolioCrossRef>)
    @Query("DELETE FROM team_strategy_ref WHERE teamKey = :teamKey")
    suspend fun deleteCrossRefsForTeam(teamKey: Int)

    /**
     * Saves one team and makes its links match exactly the given portfolios.
     */
    @Transaction
    suspend fun insertTeamWithDetails(teamWithDetails: TeamWithDetails) {
        // 1. Insert/Replace The Team
        upsertTeam(teamWithDetails.team)

        // 2. Insert/Replace Portfolios
        upsertPortfolios(teamWithDetails.portfolios)

        // 3. Create your list of cross-references
        val crossRefs = teamWithDetails.portfolios.map { portfolio ->
             TeamPortfolioCrossRef(teamWithDetails.team.teamKey, portfolio.portfolioKey)

        }

        // Old links are deleted before the new ones are inserted, so links from earlier saves
        // don't survive. A team with no portfolios ends up with no links.
        deleteCrossRefsForTeam(teamWithDetails.team.teamKey)

        if (crossRefs.isNotEmpty()) {
            insertTeamPortfolioCrossRefs(crossRefs)
        }

    }

    @Transaction
    suspend fun insertTeamsWithDetails(teamsWithDetails: List<TeamWithDetails>) {
        // An empty batch returns before any database call.
        if (teamsWithDetails.isEmpty()) return

        val teams = teamsWithDetails.map { it.team }
        upsertTeams(teams)

        // A portfolio shared by several teams appears more than once here, and each copy is
        // upserted again.
        val portfolios = teamsWithDetails.flatMap { it.portfolios }
        if (portfolios.isNotEmpty()) {
            upsertPortfolios(portfolios)
        }

        val teamIds = teamsWithDetails.map { it.team.teamKey }

        // Existing links are cleared, as for one team, so each team ends up linked to exactly the given portfolios.
        teamIds.forEach { deleteCrossRefsForTeam(it) }

        // Builds one link per team-portfolio pair. For example, team 1 with portfolios 5 and 6,
        // plus team 2 with portfolio 6, gives (1,5), (1,6) and (2,6).
        val crossRefs = teamsWithDetails.flatMap { order ->
            order.portfolios.map { portfolio ->
                TeamPortfolioCrossRef(order.team.teamKey, portfolio.portfolioKey)
            }
        }

        if (crossRefs.isNotEmpty()) {
            insertTeamPortfolioCrossRefs(crossRefs)
        }
    }
    /**
     * Writes only the team row and leaves its links unchanged.
     */
    suspend fun saveTeam(team: TeamEntity) {
        return upsertTeam(team)
    }
    @Transaction
    @Query("SELECT * FROM teams WHERE teamKey = :teamKey")
    suspend fun getTeamWithDetailsById(teamKey: Int): TeamWithDetails?

    @Transaction
    @Query("SELECT * FROM teams WHERE teamKey IN (:teamKeys)")
    suspend fun getTeamsWithDetailsByKeys(teamKeys: List<Int>): List<TeamWithDetails>
    @Transaction
    suspend fun getTeamsWithDetailsFromOffset(offsetId: String): List<TeamWithDetails> {
        // A missing cached row, or one with no teams, gives an empty list.
        val limitAndOffsetWithTeams = getLimitAndOffsetWithTeams(offsetId) ?: return emptyList()
        val ids = limitAndOffsetWithTeams.teams.map { it.teamKey }
        if (ids.isEmpty()) return emptyList()
        return getTeamsWithDetailsByKeys(ids)
    }
    /**
     * Matches the given value against the offsetStatus column.
     */
    @Transaction
    @Query("SELECT * FROM team_offset WHERE offsetStatus = :offsetId")
    suspend fun getLimitAndOffsetWithTeams(offsetId: String): LimitAndOffsetWithTeams?


    @Query("SELECT * FROM teams ORDER BY name LIMIT :limit OFFSET :offset")
    suspend fun getTeamEntitiesPaged(limit: Int, offset: Int): List<TeamEntity>

    @Query("DELETE FROM teams WHERE teamKey IN (:teamKeys)")
    suspend fun deleteTeamsByKeys(teamKeys: List<Int>)
    @Insert
    suspend fun insertTeamOffsetRefs(teamRefOffset: List<TeamAndOffsetRef>)

    @Query("SELECT * FROM team_offset WHERE offsetId > :offsetId ORDER BY offsetId")
    suspend fun getTeamOffsetRefsAfter(offsetId: String): List<TeamAndOffsetRef>

    @Query("DELETE FROM team_offset WHERE offsetId = :id")
    suspend fun deleteCachedTeamById(id: String)

    /**
     * Deletes cached page rows after targetId that have the same limit as excludeFromOffsetId and
     * an offset at or past its offset. For example, if the excluded id parses to limit 20 and
     * offset 40, rows parsing to (20,40) and (20,60) are deleted, while (20,20) and (50,60) are
     * kept.
     */
    @Transaction
    suspend fun removeCachedExcludingSpecificId(targetId: String, excludeFromOffsetId: String) {
        val (flableLimit, flableOffset) = excludeFromOffsetId.extractLimitAndOffset()
        // 2. Fetch and filter in-memory
        val items = getTeamOffsetRefsAfter(targetId)

        items.forEach { item ->
            val (limit, offset) = item.offsetId.extractLimitAndOffset()
            // Drop cached pages of the same size starting at or after the excluded offset
            if(limit == flableLimit && offset >= flableOffset) {
                // Each matching row is deleted by its own call inside the one transaction.
                deleteCachedTeamById(item.offsetId)
            }
        }
    }
}
