/*
 * Implements TeamDao on a RoomDatabase for teams, main_portfolios and two link tables:
 * team_portfolio_cross_refs joins teams to portfolios, and TeamAndOffsetRef joins an offset id to
 * teams. It also reads LimitAndOffsetEntity. Inserts for teams and portfolios abort on conflict,
 * while the upsert adapters pair an insert with an update keyed by teamKey or portfolioKey, so an
 * existing row is updated instead. Reads step a statement through private readers that undo the
 * conversions the bind code applied. With-details results first load the parent rows, then run one
 * join query per parent key to fill that key's child list.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.LimitAndOffsetWithTeams
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamPortfolioCrossRef
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity
import finance.iris.autopilot.data.local.serializers.InstantConverter
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import finance.iris.autopilot.data.local.serializers.StringListConverter

/**
 * All fields are vals fixed at construction and shared by every call, so bind and read code must
 * keep matching column names, order and conversions.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class TeamDao_Impl(
  __db: RoomDatabase,
) : TeamDao {
  /**
   * Each method hands this database to performSuspending or performInTransactionSuspending, which
   * own the connection and any transaction.
   */
  private val __db: RoomDatabase

  /**
   * OR ABORT makes an insert whose row conflicts with an existing one throw instead of replacing
   * it; the upsert adapters below rely on that failure to switch to an update.
   */
  internal val __insertAdapterOfTeamEntity: EntityInsertAdapter<TeamEntity>

  internal val __updateAdapterOfTeamEntity: EntityDeleteOrUpdateAdapter<TeamEntity>

  /**
   * The delete adapters and the two link-table insert adapters are built from separate adapter
   * classes rather than in init.
   */
  internal val __deleteAdapterOfTeamEntity: TeamDeleteAdapter = TeamDeleteAdapter()

  internal val __insertAdapterOfMainPortfolioEntity: EntityInsertAdapter<MainPortfolioEntity>

  internal val __updateAdapterOfMainPortfolioEntity: EntityDeleteOrUpdateAdapter<MainPortfolioEntity>

  internal val __deleteAdapterOfMainPortfolioEntity: MainPortfolioDeleteAdapter = MainPortfolioDeleteAdapter()

  /**
   * Used by insertTeamPortfolioCrossRef and insertTeamPortfolioCrossRefs.
   */
  internal val __insertAdapterOfTeamPortfolioCrossRef: TeamPortfolioCrossRefInsertAdapter = TeamPortfolioCrossRefInsertAdapter()

  /**
   * Used by insertTeamOffsetRefs.
   */
  internal val __insertAdapterOfTeamAndOffsetRef: TeamAndOffsetRefInsertAdapter = TeamAndOffsetRefInsertAdapter()

  /**
   * The converters serve both the bind code and the readers, so a change to an encoding must still
   * decode the text already stored.
   */
  internal val __instantConverter: InstantConverter = InstantConverter()

  internal val __objectConverter: ObjectConverter = ObjectConverter()

  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  /**
   * Used only for the tags column of main_portfolios.
   */
  internal val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Initializers and init blocks run in source order, and the two upsert adapters declared after
   * this block read the insert and update adapters assigned here, so those declarations must stay
   * below it.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTeamEntity = object : EntityInsertAdapter<TeamEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `teams` (`teamKey`,`title`,`description`,`createdAtService`,`companyUrl`,`companyImageUrl`,`formADVPart2BUrl`,`deeplinkUrl`,`links`,`product`,`subscriptionOverview`,`disclaimerPortfolio`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeamEntity) {
        // teamKey, title, description and createdAtService are bound with no NULL branch; a field
        // that may be null needs a bindNull branch like the ones below.
        statement.bindLong(1, entity.teamKey.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        statement.bindLong(4, entity.createdAtService)
        val _tmp_companyUrl: String? = entity.companyUrl
        if (_tmp_companyUrl == null) statement.bindNull(5) else statement.bindText(5, _tmp_companyUrl)
        val _tmp_companyImageUrl: String? = entity.companyImageUrl
        if (_tmp_companyImageUrl == null) statement.bindNull(6) else statement.bindText(6, _tmp_companyImageUrl)
        val _tmp_formADVPart2BUrl: String? = entity.formADVPart2BUrl
        if (_tmp_formADVPart2BUrl == null) statement.bindNull(7) else statement.bindText(7, _tmp_formADVPart2BUrl)
        val _tmp_deeplinkUrl: String? = entity.deeplinkUrl
        if (_tmp_deeplinkUrl == null) statement.bindNull(8) else statement.bindText(8, _tmp_deeplinkUrl)
        // links is always encoded to text, even when the list is empty, and __readTeamEntity
        // parses it without an isNull check.
        statement.bindText(9, __objectListConverter.encodeLinkList(entity.links))
        // product, subscriptionOverview and disclaimerPortfolio are serialised to text when
        // present and bound as NULL when absent.
        val _tmp_product: String? = entity.product?.let { __objectConverter.serializeProduct(it) }
        if (_tmp_product == null) statement.bindNull(10) else statement.bindText(10, _tmp_product)
        val _tmp_subscriptionOverview: String? = entity.subscriptionOverview?.let { __objectConverter.serializeSubscriptionOverview(it) }
        if (_tmp_subscriptionOverview == null) statement.bindNull(11) else statement.bindText(11, _tmp_subscriptionOverview)
        val _tmp_disclaimerPortfolio: String? = entity.disclaimerPortfolio?.let { __objectConverter.serializeDisclaimer(it) }
        if (_tmp_disclaimerPortfolio == null) statement.bindNull(12) else statement.bindText(12, _tmp_disclaimerPortfolio)
        statement.bindLong(13, entity.lastUpdatedAt)
      }
    }
    this.__updateAdapterOfTeamEntity = object : EntityDeleteOrUpdateAdapter<TeamEntity>() {
      // teamKey appears both in SET at index 1 and in WHERE at index 14 with the same value, so
      // this adapter never changes a row's key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `teams` SET `teamKey` = ?,`title` = ?,`description` = ?,`createdAtService` = ?,`companyUrl` = ?,`companyImageUrl` = ?,`formADVPart2BUrl` = ?,`deeplinkUrl` = ?,`links` = ?,`product` = ?,`subscriptionOverview` = ?,`disclaimerPortfolio` = ?,`lastUpdatedAt` = ? WHERE `teamKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeamEntity) {
        statement.bindLong(1, entity.teamKey.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        statement.bindLong(4, entity.createdAtService)
        val _tmp_companyUrl: String? = entity.companyUrl
        if (_tmp_companyUrl == null) statement.bindNull(5) else statement.bindText(5, _tmp_companyUrl)
        val _tmp_companyImageUrl: String? = entity.companyImageUrl
        if (_tmp_companyImageUrl == null) statement.bindNull(6) else statement.bindText(6, _tmp_companyImageUrl)
        val _tmp_formADVPart2BUrl: String? = entity.formADVPart2BUrl
        if (_tmp_formADVPart2BUrl == null) statement.bindNull(7) else statement.bindText(7, _tmp_formADVPart2BUrl)
        val _tmp_deeplinkUrl: String? = entity.deeplinkUrl
        if (_tmp_deeplinkUrl == null) statement.bindNull(8) else statement.bindText(8, _tmp_deeplinkUrl)
        statement.bindText(9, __objectListConverter.encodeLinkList(entity.links))
        val _tmp_product: String? = entity.product?.let { __objectConverter.serializeProduct(it) }
        if (_tmp_product == null) statement.bindNull(10) else statement.bindText(10, _tmp_product)
        val _tmp_subscriptionOverview: String? = entity.subscriptionOverview?.let { __objectConverter.serializeSubscriptionOverview(it) }
        if (_tmp_subscriptionOverview == null) statement.bindNull(11) else statement.bindText(11, _tmp_subscriptionOverview)
        val _tmp_disclaimerPortfolio: String? = entity.disclaimerPortfolio?.let { __objectConverter.serializeDisclaimer(it) }
        if (_tmp_disclaimerPortfolio == null) statement.bindNull(12) else statement.bindText(12, _tmp_disclaimerPortfolio)
        statement.bindLong(13, entity.lastUpdatedAt)
        statement.bindLong(14, entity.teamKey.toLong())
      }
    }
    this.__insertAdapterOfMainPortfolioEntity = object : EntityInsertAdapter<MainPortfolioEntity>() {
      // main_portfolios has 23 columns: columns 5 to 17 hold the 13 fields of
      // autopilotMasterPortfolio flattened into the same row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `main_portfolios` (`portfolioKey`,`tags`,`team`,`holdings`,`autoPilotMasterPortfolioKey`,`teamKey`,`title`,`profileImageUrl`,`cardImageUrl`,`sourceDescription`,`tradeDelayTime`,`profileImageLargeUrl`,`description`,`subtitle`,`deeplinkUrl`,`createdAt`,`priority`,`stats`,`links`,`subscriberOverview`,`visibility`,`unlocked`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MainPortfolioEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
        // tags and holdings are always encoded to text, with no NULL branch.
        statement.bindText(2, __stringListConverter.encodeStringList(entity.tags))
        val _tmp_team: String? = entity.team?.let { __objectConverter.serializeTeamItem(it) }
        if (_tmp_team == null) statement.bindNull(3) else statement.bindText(3, _tmp_team)
        statement.bindText(4, __objectListConverter.encodeCurrentHoldingList(entity.holdings))
        // When autopilotMasterPortfolio is null, every ?. below yields null, so all 13 of its
        // columns are bound NULL; the reader treats exactly that all-NULL pattern as a null
        // object.
        val _tmp_autopilotMasterPortfolio_autoPilotMasterPortfolioKey: Int? = entity.autopilotMasterPortfolio?.autoPilotMasterPortfolioKey
        if (_tmp_autopilotMasterPortfolio_autoPilotMasterPortfolioKey == null) statement.bindNull(5) else statement.bindLong(5, _tmp_autopilotMasterPortfolio_autoPilotMasterPortfolioKey.toLong())
        val _tmp_autopilotMasterPortfolio_teamKey: Int? = entity.autopilotMasterPortfolio?.teamKey
        if (_tmp_autopilotMasterPortfolio_teamKey == null) statement.bindNull(6) else statement.bindLong(6, _tmp_autopilotMasterPortfolio_teamKey.toLong())
        val _tmp_autopilotMasterPortfolio_title: String? = entity.autopilotMasterPortfolio?.title
        if (_tmp_autopilotMasterPortfolio_title == null) statement.bindNull(7) else statement.bindText(7, _tmp_autopilotMasterPortfolio_title)
        val _tmp_autopilotMasterPortfolio_profileImageUrl: String? = entity.autopilotMasterPortfolio?.profileImageUrl
        if (_tmp_autopilotMasterPortfolio_profileImageUrl == null) statement.bindNull(8) else statement.bindText(8, _tmp_autopilotMasterPortfolio_profileImageUrl)
        val _tmp_autopilotMasterPortfolio_cardImageUrl: String? = entity.autopilotMasterPortfolio?.cardImageUrl
        if (_tmp_autopilotMasterPortfolio_cardImageUrl == null) statement.bindNull(9) else statement.bindText(9, _tmp_autopilotMasterPortfolio_cardImageUrl)
        val _tmp_autopilotMasterPortfolio_sourceDescription: String? = entity.autopilotMasterPortfolio?.sourceDescription
        if (_tmp_autopilotMasterPortfolio_sourceDescription == null) statement.bindNull(10) else statement.bindText(10, _tmp_autopilotMasterPortfolio_sourceDescription)
        val _tmp_autopilotMasterPortfolio_tradeDelayTime: String? = entity.autopilotMasterPortfolio?.tradeDelayTime
        if (_tmp_autopilotMasterPortfolio_tradeDelayTime == null) statement.bindNull(11) else statement.bindText(11, _tmp_autopilotMasterPortfolio_tradeDelayTime)
        val _tmp_autopilotMasterPortfolio_profileImageLargeUrl: String? = entity.autopilotMasterPortfolio?.profileImageLargeUrl
        if (_tmp_autopilotMasterPortfolio_profileImageLargeUrl == null) statement.bindNull(12) else statement.bindText(12, _tmp_autopilotMasterPortfolio_profileImageLargeUrl)
        val _tmp_autopilotMasterPortfolio_description: String? = entity.autopilotMasterPortfolio?.description
        if (_tmp_autopilotMasterPortfolio_description == null) statement.bindNull(13) else statement.bindText(13, _tmp_autopilotMasterPortfolio_description)
        val _tmp_autopilotMasterPortfolio_subtitle: String? = entity.autopilotMasterPortfolio?.subtitle
        if (_tmp_autopilotMasterPortfolio_subtitle == null) statement.bindNull(14) else statement.bindText(14, _tmp_autopilotMasterPortfolio_subtitle)
        val _tmp_autopilotMasterPortfolio_deeplinkUrl: String? = entity.autopilotMasterPortfolio?.deeplinkUrl
        if (_tmp_autopilotMasterPortfolio_deeplinkUrl == null) statement.bindNull(15) else statement.bindText(15, _tmp_autopilotMasterPortfolio_deeplinkUrl)
        // createdAt is stored as epoch milliseconds, and a null instant binds NULL.
        val _tmp_autopilotMasterPortfolio_createdAt: Long? = entity.autopilotMasterPortfolio?.createdAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_autopilotMasterPortfolio_createdAt == null) statement.bindNull(16) else statement.bindLong(16, _tmp_autopilotMasterPortfolio_createdAt)
        val _tmp_autopilotMasterPortfolio_priority: Int? = entity.autopilotMasterPortfolio?.priority
        if (_tmp_autopilotMasterPortfolio_priority == null) statement.bindNull(17) else statement.bindLong(17, _tmp_autopilotMasterPortfolio_priority.toLong())
        // stats is always serialised, so the column never holds NULL from this adapter.
        statement.bindText(18, __objectConverter.serializeStats(entity.stats))
        statement.bindText(19, __objectListConverter.encodeLinkList(entity.links))
        val _tmp_subscriberOverview: String? = entity.subscriberOverview?.let { __objectConverter.serializeSubscriptionOverview(it) }
        if (_tmp_subscriberOverview == null) statement.bindNull(20) else statement.bindText(20, _tmp_subscriberOverview)
        val _tmp_visibility: String? = entity.visibility
        if (_tmp_visibility == null) statement.bindNull(21) else statement.bindText(21, _tmp_visibility)
        // unlocked is stored as 1 for true and 0 for false, and as NULL when unknown.
        val _tmp_unlocked: Long? = entity.unlocked?.let { if (it) 1L else 0L }
        if (_tmp_unlocked == null) statement.bindNull(22) else statement.bindLong(22, _tmp_unlocked)
        statement.bindLong(23, entity.lastUpdatedAt)
      }
    }
    this.__updateAdapterOfMainPortfolioEntity = object : EntityDeleteOrUpdateAdapter<MainPortfolioEntity>() {
      // Writes the same 23 columns in the same order as the insert, so a column change must be
      // made in both adapters and in __readMainPortfolioEntity.
      protected override fun createQuery(): String = "UPDATE OR ABORT `main_portfolios` SET `portfolioKey` = ?,`tags` = ?,`team` = ?,`holdings` = ?,`autoPilotMasterPortfolioKey` = ?,`teamKey` = ?,`title` = ?,`profileImageUrl` = ?,`cardImageUrl` = ?,`sourceDescription` = ?,`tradeDelayTime` = ?,`profileImageLargeUrl` = ?,`description` = ?,`subtitle` = ?,`deeplinkUrl` = ?,`createdAt` = ?,`priority` = ?,`stats` = ?,`links` = ?,`subscriberOverview` = ?,`visibility` = ?,`unlocked` = ?,`lastUpdatedAt` = ? WHERE `portfolioKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MainPortfolioEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
        statement.bindText(2, __stringListConverter.encodeStringList(entity.tags))
        val _tmp_team: String? = entity.team?.let { __objectConverter.serializeTeamItem(it) }
        if (_tmp_team == null) statement.bindNull(3) else statement.bindText(3, _tmp_team)
        statement.bindText(4, __objectListConverter.encodeCurrentHoldingList(entity.holdings))
        val _tmp_autopilotMasterPortfolio_autoPilotMasterPortfolioKey: Int? = entity.autopilotMasterPortfolio?.autoPilotMasterPortfolioKey
        if (_tmp_autopilotMasterPortfolio_autoPilotMasterPortfolioKey == null) statement.bindNull(5) else statement.bindLong(5, _tmp_autopilotMasterPortfolio_autoPilotMasterPortfolioKey.toLong())
        val _tmp_autopilotMasterPortfolio_teamKey: Int? = entity.autopilotMasterPortfolio?.teamKey
        if (_tmp_autopilotMasterPortfolio_teamKey == null) statement.bindNull(6) else statement.bindLong(6, _tmp_autopilotMasterPortfolio_teamKey.toLong())
        val _tmp_autopilotMasterPortfolio_title: String? = entity.autopilotMasterPortfolio?.title
        if (_tmp_autopilotMasterPortfolio_title == null) statement.bindNull(7) else statement.bindText(7, _tmp_autopilotMasterPortfolio_title)
        val _tmp_autopilotMasterPortfolio_profileImageUrl: String? = entity.autopilotMasterPortfolio?.profileImageUrl
        if (_tmp_autopilotMasterPortfolio_profileImageUrl == null) statement.bindNull(8) else statement.bindText(8, _tmp_autopilotMasterPortfolio_profileImageUrl)
        val _tmp_autopilotMasterPortfolio_cardImageUrl: String? = entity.autopilotMasterPortfolio?.cardImageUrl
        if (_tmp_autopilotMasterPortfolio_cardImageUrl == null) statement.bindNull(9) else statement.bindText(9, _tmp_autopilotMasterPortfolio_cardImageUrl)
        val _tmp_autopilotMasterPortfolio_sourceDescription: String? = entity.autopilotMasterPortfolio?.sourceDescription
        if (_tmp_autopilotMasterPortfolio_sourceDescription == null) statement.bindNull(10) else statement.bindText(10, _tmp_autopilotMasterPortfolio_sourceDescription)
        val _tmp_autopilotMasterPortfolio_tradeDelayTime: String? = entity.autopilotMasterPortfolio?.tradeDelayTime
        if (_tmp_autopilotMasterPortfolio_tradeDelayTime == null) statement.bindNull(11) else statement.bindText(11, _tmp_autopilotMasterPortfolio_tradeDelayTime)
        val _tmp_autopilotMasterPortfolio_profileImageLargeUrl: String? = entity.autopilotMasterPortfolio?.profileImageLargeUrl
        if (_tmp_autopilotMasterPortfolio_profileImageLargeUrl == null) statement.bindNull(12) else statement.bindText(12, _tmp_autopilotMasterPortfolio_profileImageLargeUrl)
        val _tmp_autopilotMasterPortfolio_description: String? = entity.autopilotMasterPortfolio?.description
        if (_tmp_autopilotMasterPortfolio_description == null) statement.bindNull(13) else statement.bindText(13, _tmp_autopilotMasterPortfolio_description)
        val _tmp_autopilotMasterPortfolio_subtitle: String? = entity.autopilotMasterPortfolio?.subtitle
        if (_tmp_autopilotMasterPortfolio_subtitle == null) statement.bindNull(14) else statement.bindText(14, _tmp_autopilotMasterPortfolio_subtitle)
        val _tmp_autopilotMasterPortfolio_deeplinkUrl: String? = entity.autopilotMasterPortfolio?.deeplinkUrl
        if (_tmp_autopilotMasterPortfolio_deeplinkUrl == null) statement.bindNull(15) else statement.bindText(15, _tmp_autopilotMasterPortfolio_deeplinkUrl)
        val _tmp_autopilotMasterPortfolio_createdAt: Long? = entity.autopilotMasterPortfolio?.createdAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_autopilotMasterPortfolio_createdAt == null) statement.bindNull(16) else statement.bindLong(16, _tmp_autopilotMasterPortfolio_createdAt)
        val _tmp_autopilotMasterPortfolio_priority: Int? = entity.autopilotMasterPortfolio?.priority
        if (_tmp_autopilotMasterPortfolio_priority == null) statement.bindNull(17) else statement.bindLong(17, _tmp_autopilotMasterPortfolio_priority.toLong())
        statement.bindText(18, __objectConverter.serializeStats(entity.stats))
        statement.bindText(19, __objectListConverter.encodeLinkList(entity.links))
        val _tmp_subscriberOverview: String? = entity.subscriberOverview?.let { __objectConverter.serializeSubscriptionOverview(it) }
        if (_tmp_subscriberOverview == null) statement.bindNull(20) else statement.bindText(20, _tmp_subscriberOverview)
        val _tmp_visibility: String? = entity.visibility
        if (_tmp_visibility == null) statement.bindNull(21) else statement.bindText(21, _tmp_visibility)
        val _tmp_unlocked: Long? = entity.unlocked?.let { if (it) 1L else 0L }
        if (_tmp_unlocked == null) statement.bindNull(22) else statement.bindLong(22, _tmp_unlocked)
        statement.bindLong(23, entity.lastUpdatedAt)
        // Parameter 24 feeds the WHERE clause with the same portfolioKey bound at index 1.
        statement.bindLong(24, entity.portfolioKey.toLong())
      }
    }
  }

  /**
   * EntityUpsertAdapter tries the insert first and, when it fails on a unique constraint, runs the
   * update, which matches on portfolioKey, so the key must be set on each entity.
   */
  internal val __upsertAdapterOfMainPortfolioEntity: EntityUpsertAdapter<MainPortfolioEntity> = EntityUpsertAdapter<MainPortfolioEntity>(__insertAdapterOfMainPortfolioEntity, __updateAdapterOfMainPortfolioEntity)

  /**
   * Same upsert pairing for teams, matching on teamKey.
   */
  internal val __upsertAdapterOfTeamEntity: EntityUpsertAdapter<TeamEntity> = EntityUpsertAdapter<TeamEntity>(__insertAdapterOfTeamEntity, __updateAdapterOfTeamEntity)

  /**
   * insert, update, delete and upsertTeam all build TeamWriter, with arguments 3, 2, 1 and 0; only
   * insertTeam casts the block's result, to Long.
   */
  public override suspend fun insertTeam(team: TeamEntity): Long = performSuspending(__db, false, true, TeamWriter(this, team, 3)) as Long

  public override suspend fun updateTeam(team: TeamEntity) {
    performSuspending(__db, false, true, TeamWriter(this, team, 2))
  }

  public override suspend fun deleteTeam(team: TeamEntity) {
    performSuspending(__db, false, true, TeamWriter(this, team, 1))
  }

  /**
   * Read-only with no transaction, since only the teams table is read.
   */
  public override suspend fun getTeamById(teamKey: Int): TeamEntity? = performSuspending(__db, true, false, TeamDaoQuery(teamKey, this, 0)) as TeamEntity?

  public override suspend fun countTeamByKey(teamKey: Int): Int {
    // COUNT(*) returns exactly one row even when nothing matches, so a missing key yields 0 and
    // the empty-result error is not reached for this query.
    val _sql: String = "SELECT COUNT(*) FROM teams WHERE teamKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamKey.toLong())
        _argIndex++
        if (_stmt.step()) _stmt.getLong(0).toInt() else { error("The query result was empty, but expected a single row to return a NON-NULL object of type <Int>.") }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteTeamByKey(teamKey: Int) {
    // The statement deletes from teams only; deleteCrossRefsForTeam clears that team's cross refs
    // separately.
    val _sql: String = "DELETE FROM teams WHERE teamKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamKey.toLong())
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads teams and their portfolios inside one transaction so both queries see the same data.
   */
  public override suspend fun getAllTeamsWithDetails(): List<TeamWithDetails> = performSuspending(__db, true, true, TeamReader(this, 2)) as List<TeamWithDetails>

  public override suspend fun getAllTeams(): List<TeamEntity> = performSuspending(__db, true, false, TeamReader(this, 1)) as List<TeamEntity>

  public override suspend fun upsertPortfolio(portfolio: MainPortfolioEntity) {
    // The single upsert goes through TeamWriteAction2, while upsertPortfolios calls the upsert
    // adapter directly under the same write flags.
    performSuspending(__db, false, true, TeamWriteAction2(this, portfolio, 1))
  }

  /**
   * The whole list is upserted in one transaction, so one failing row rolls back the rest.
   */
  public override suspend fun upsertPortfolios(portfolios: List<MainPortfolioEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMainPortfolioEntity.upsert(_connection, portfolios)
  }

  public override suspend fun queryPortfoliosByKeys(keys: List<Int>): List<MainPortfolioEntity> {
    // The SQL is built before the database call, with one ? per key; keys [4, 4, 9] give three
    // placeholders but return rows 4 and 9 once each.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM main_portfolios WHERE portfolioKey IN (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // No ORDER BY, so the result order is not tied to the order of keys.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in keys) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        __readMainPortfolioEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPortfoliosByKeys(mpKeys: List<Int>, strict: Boolean): List<MainPortfolioEntity>? = performInTransactionSuspending(__db) {
    // mpKeys and strict go to the default body unchanged, inside one transaction.
    super.getPortfoliosByKeys(mpKeys, strict)
  }

  public override suspend fun upsertTeam(team: TeamEntity) {
    // Uses TeamWriter with argument 0, the same block type as insert, update and delete.
    performSuspending(__db, false, true, TeamWriter(this, team, 0))
  }

  /**
   * All teams are upserted in one transaction.
   */
  public override suspend fun upsertTeams(teams: List<TeamEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTeamEntity.upsert(_connection, teams)
  }

  /**
   * countTeams runs DaoStatementBlock(13) and casts its result to Int.
   */
  public override suspend fun countTeams(): Int = performSuspending(__db, true, false, DaoStatementBlock(13)) as Int

  /**
   * Paged relation read in a transaction; getTeamEntitiesPaged builds the same TeamPageQuery with
   * argument 1 and no transaction.
   */
  public override suspend fun getTeamsWithDetailsPagedQuery(limit: Int, offset: Int): List<TeamWithDetails> = performSuspending(__db, true, true, TeamPageQuery(limit, offset, this, 0)) as List<TeamWithDetails>

  public override suspend fun getTeamsWithDetailsPaged(limit: Int, offset: Int): List<TeamWithDetails> = performInTransactionSuspending(__db) {
    // The default body and any DAO calls it makes share one transaction.
    super.getTeamsWithDetailsPaged(limit, offset)
  }

  public override suspend fun insertTeamPortfolioCrossRef(crossRef: TeamPortfolioCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeamPortfolioCrossRef.insert(_connection, crossRef)
  }

  /**
   * Inserts the list with the cross-ref adapter in one write transaction.
   */
  public override suspend fun insertTeamPortfolioCrossRefs(crossRefs: List<TeamPortfolioCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeamPortfolioCrossRef.insert(_connection, crossRefs)
  }

  public override suspend fun deleteCrossRefsForTeam(teamKey: Int) {
    // Removes only link rows; the teams and main_portfolios rows for this key stay.
    val _sql: String = "DELETE FROM team_portfolio_cross_refs WHERE teamKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamKey.toLong())
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertTeamWithDetails(teamWithDetails: TeamWithDetails): Unit = performInTransactionSuspending(__db) {
    // Everything the default body writes commits or rolls back together.
    super.insertTeamWithDetails(teamWithDetails)
  }

  public override suspend fun insertTeamsWithDetails(teamsWithDetails: List<TeamWithDetails>): Unit = performInTransactionSuspending(__db) {
    // The whole list is handled in one transaction, so a failure on one entry undoes the writes
    // made for earlier ones.
    super.insertTeamsWithDetails(teamsWithDetails)
  }

  /**
   * Relation read, so it runs in a transaction.
   */
  public override suspend fun getTeamWithDetailsById(teamKey: Int): TeamWithDetails? = performSuspending(__db, true, true, TeamDaoQuery(teamKey, this, 2)) as TeamWithDetails?

  public override suspend fun getTeamsWithDetailsByKeys(teamKeys: List<Int>): List<TeamWithDetails> {
    // One ? per key, built before the database call, the same way as queryPortfoliosByKeys.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM teams WHERE teamKey IN (")
    appendPlaceholders(_stringBuilder, teamKeys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only but in a transaction, so the team query and the later per-team portfolio queries
    // see the same data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in teamKeys) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // __readTeamEntity reads every row first; the portfolio queries then run on their own
        // statements, and this one closes only after they finish.
        __teamsWithDetails(_connection, __readTeamEntity(_stmt))
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTeamsWithDetailsFromOffset(offsetId: String): List<TeamWithDetails> = performInTransactionSuspending(__db) {
    // offsetId is passed to the default body inside one transaction.
    super.getTeamsWithDetailsFromOffset(offsetId)
  }

  public override suspend fun getLimitAndOffsetWithTeams(offsetId: String): LimitAndOffsetWithTeams? {
    // Looks up the paging row for the offset id; any extra matching rows are dropped by
    // firstOrNull.
    val _sql: String = "SELECT * FROM LimitAndOffsetEntity WHERE offsetId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally before the team lookup prepares its own statements.
      val _limitAndOffset: LimitAndOffsetEntity? = try {
        _stmt.bindText(1, offsetId)
        __readLimitAndOffsetEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
      // With no LimitAndOffsetEntity row, null is returned and the link tables are never queried.
      if (_limitAndOffset == null) return@performSuspending null
      // A single-entry map keyed by the row's offsetId, whose list fetchTeamsForOffsetIds fills
      // with the linked teams.
      val _collectionTeams: ArrayMap<String, MutableList<TeamEntity>> = ArrayMap()
      _collectionTeams.put(_limitAndOffset.offsetId, mutableListOf())
      fetchTeamsForOffsetIds(_connection, _collectionTeams)
      // getValue cannot throw here because the key was put into the map above.
      LimitAndOffsetWithTeams(_limitAndOffset, _collectionTeams.getValue(_limitAndOffset.offsetId))
    }
  }

  /**
   * Same paging block type as the relation variant, but read without a transaction, since only
   * teams rows come back.
   */
  public override suspend fun getTeamEntitiesPaged(limit: Int, offset: Int): List<TeamEntity> = performSuspending(__db, true, false, TeamPageQuery(limit, offset, this, 1)) as List<TeamEntity>

  public override suspend fun deleteTeamsByKeys(teamKeys: List<Int>) {
    // Keys with no team are ignored, and duplicate keys only repeat a placeholder.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM teams WHERE teamKey IN (")
    appendPlaceholders(_stringBuilder, teamKeys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item in teamKeys) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // A single step runs the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All link rows are inserted in one write transaction.
   */
  public override suspend fun insertTeamOffsetRefs(teamRefOffset: List<TeamAndOffsetRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeamAndOffsetRef.insert(_connection, teamRefOffset)
  }

  public override suspend fun getTeamOffsetRefsAfter(offsetId: String): List<TeamAndOffsetRef> {
    // > excludes the given offsetId itself, and ORDER BY sorts the rest ascending. Values are
    // bound and read as text, so after "2" the rows "3" and "30" qualify while "10" does not.
    val _sql: String = "SELECT * FROM TeamAndOffsetRef WHERE offsetId > ? ORDER BY offsetId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, offsetId)
        _argIndex++
        __readTeamAndOffsetRef(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteCachedTeamById(id: String) {
    // Deletes TeamAndOffsetRef link rows whose offsetId equals id; no row in teams is touched.
    val _sql: String = "DELETE FROM TeamAndOffsetRef WHERE offsetId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeCachedExcludingSpecificId(targetId: String, excludeFromOffsetId: String): Unit = performInTransactionSuspending(__db) {
    // Both ids go to the default body, which runs in one transaction.
    super.removeCachedExcludingSpecificId(targetId, excludeFromOffsetId)
  }

  /**
   * Fills each team's list with its main portfolios, found through team_portfolio_cross_refs.
   */
  internal fun fetchRelationshipMainPortfolios(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<MainPortfolioEntity>>) {
    // One statement is prepared and run per key, so N teams mean N queries; a link row whose
    // portfolioKey has no main_portfolios row is dropped by the INNER JOIN.
    val _sql: String = "SELECT `main_portfolios`.* FROM `team_portfolio_cross_refs` AS _junction INNER JOIN `main_portfolios` ON (_junction.`portfolioKey` = `main_portfolios`.`portfolioKey`) WHERE _junction.`teamKey` = ?"
    for (_i in 0 until _map.size()) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, _map.keyAt(_i))
        // addAll appends to the existing list, so callers must start each list empty, as
        // __teamsWithDetails does.
        _map.valueAt(_i).addAll(__readMainPortfolioEntity(_stmt))
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each offset id's list with its teams, found through TeamAndOffsetRef.
   */
  internal fun fetchTeamsForOffsetIds(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TeamEntity>>) {
    val _sql: String = "SELECT `teams`.* FROM `TeamAndOffsetRef` AS _junction INNER JOIN `teams` ON (_junction.`teamKey` = `teams`.`teamKey`) WHERE _junction.`offsetId` = ?"
    // Same one-query-per-key pattern, iterating the map's entries and appending to each list.
    for ((_key, _list) in _map) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, _key)
        _list.addAll(__readTeamEntity(_stmt))
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __teamsWithDetails(_connection: SQLiteConnection, _teams: List<TeamEntity>): List<TeamWithDetails> {
    // Keys are deduplicated: two TeamEntity rows with teamKey 1 get one map entry, and both
    // resulting TeamWithDetails hold the same list instance.
    val _collectionMain: LongSparseArray<MutableList<MainPortfolioEntity>> = LongSparseArray()
    for (_team in _teams) {
      val _key: Long = _team.teamKey.toLong()
      if (!_collectionMain.containsKey(_key)) {
        _collectionMain.put(_key, mutableListOf())
      }
    }
    // Fills every list in place before the results are built.
    fetchRelationshipMainPortfolios(_connection, _collectionMain)
    // Every team key was put into the map above, so the empty-list fallback only guards the
    // nullable get.
    return _teams.map { TeamWithDetails(it, _collectionMain.get(it.teamKey.toLong()) ?: mutableListOf()) }
  }

  private fun __readTeamEntity(_stmt: SQLiteStatement): MutableList<TeamEntity> {
    // Indexes are looked up by column name once, so a missing column throws before any row is
    // read.
    val _columnIndexOf_teamKey: Int = getColumnIndexOrThrow(_stmt, "teamKey")
    val _columnIndexOf_title: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOf_description: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOf_createdAtService: Int = getColumnIndexOrThrow(_stmt, "createdAtService")
    val _columnIndexOf_companyUrl: Int = getColumnIndexOrThrow(_stmt, "companyUrl")
    val _columnIndexOf_companyImageUrl: Int = getColumnIndexOrThrow(_stmt, "companyImageUrl")
    val _columnIndexOf_formADVPart2BUrl: Int = getColumnIndexOrThrow(_stmt, "formADVPart2BUrl")
    val _columnIndexOf_deeplinkUrl: Int = getColumnIndexOrThrow(_stmt, "deeplinkUrl")
    val _columnIndexOf_links: Int = getColumnIndexOrThrow(_stmt, "links")
    val _columnIndexOf_product: Int = getColumnIndexOrThrow(_stmt, "product")
    val _columnIndexOf_subscriptionOverview: Int = getColumnIndexOrThrow(_stmt, "subscriptionOverview")
    val _columnIndexOf_disclaimerPortfolio: Int = getColumnIndexOrThrow(_stmt, "disclaimerPortfolio")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<TeamEntity> = mutableListOf()
    while (_stmt.step()) {
      // teamKey, title, description and createdAtService are read without null checks, matching
      // the values bound without a NULL branch.
      val _tmp_teamKey: Int = _stmt.getLong(_columnIndexOf_teamKey).toInt()
      val _tmp_title: String = _stmt.getText(_columnIndexOf_title)
      val _tmp_description: String = _stmt.getText(_columnIndexOf_description)
      val _tmp_createdAtService: Long = _stmt.getLong(_columnIndexOf_createdAtService)
      val _tmp_companyUrl: String? = if (_stmt.isNull(_columnIndexOf_companyUrl)) null else _stmt.getText(_columnIndexOf_companyUrl)
      val _tmp_companyImageUrl: String? = if (_stmt.isNull(_columnIndexOf_companyImageUrl)) null else _stmt.getText(_columnIndexOf_companyImageUrl)
      val _tmp_formADVPart2BUrl: String? = if (_stmt.isNull(_columnIndexOf_formADVPart2BUrl)) null else _stmt.getText(_columnIndexOf_formADVPart2BUrl)
      val _tmp_deeplinkUrl: String? = if (_stmt.isNull(_columnIndexOf_deeplinkUrl)) null else _stmt.getText(_columnIndexOf_deeplinkUrl)
      // links is parsed without an isNull check, relying on the adapters always writing encoded
      // text.
      val _tmp_links = __objectListConverter.parseLinkList(_stmt.getText(_columnIndexOf_links))
      // Optional objects are decoded only when the column is non-NULL and are otherwise left null.
      val _tmp_product = if (_stmt.isNull(_columnIndexOf_product)) null else __objectConverter.deserializeProduct(_stmt.getText(_columnIndexOf_product))
      val _tmp_subscriptionOverview = if (_stmt.isNull(_columnIndexOf_subscriptionOverview)) null else __objectConverter.deserializeSubscriptionOverview(_stmt.getText(_columnIndexOf_subscriptionOverview))
      val _tmp_disclaimerPortfolio = if (_stmt.isNull(_columnIndexOf_disclaimerPortfolio)) null else __objectConverter.deserializeDisclaimer(_stmt.getText(_columnIndexOf_disclaimerPortfolio))
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(TeamEntity(teamKey = _tmp_teamKey, title = _tmp_title, description = _tmp_description, createdAtService = _tmp_createdAtService, companyUrl = _tmp_companyUrl, companyImageUrl = _tmp_companyImageUrl, formADVPart2BUrl = _tmp_formADVPart2BUrl, deeplinkUrl = _tmp_deeplinkUrl, links = _tmp_links, product = _tmp_product, subscriptionOverview = _tmp_subscriptionOverview, disclaimerPortfolio = _tmp_disclaimerPortfolio, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  private fun __readMainPortfolioEntity(_stmt: SQLiteStatement): MutableList<MainPortfolioEntity> {
    val _columnIndexOf_portfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
    val _columnIndexOf_tags: Int = getColumnIndexOrThrow(_stmt, "tags")
    val _columnIndexOf_team: Int = getColumnIndexOrThrow(_stmt, "team")
    val _columnIndexOf_holdings: Int = getColumnIndexOrThrow(_stmt, "holdings")
    val _columnIndexOf_autoPilotMasterPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotMasterPortfolioKey")
    val _columnIndexOf_teamKey: Int = getColumnIndexOrThrow(_stmt, "teamKey")
    val _columnIndexOf_title: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOf_profileImageUrl: Int = getColumnIndexOrThrow(_stmt, "profileImageUrl")
    val _columnIndexOf_cardImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardImageUrl")
    val _columnIndexOf_sourceDescription: Int = getColumnIndexOrThrow(_stmt, "sourceDescription")
    val _columnIndexOf_tradeDelayTime: Int = getColumnIndexOrThrow(_stmt, "tradeDelayTime")
    val _columnIndexOf_profileImageLargeUrl: Int = getColumnIndexOrThrow(_stmt, "profileImageLargeUrl")
    val _columnIndexOf_description: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOf_subtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
    val _columnIndexOf_deeplinkUrl: Int = getColumnIndexOrThrow(_stmt, "deeplinkUrl")
    val _columnIndexOf_createdAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOf_priority: Int = getColumnIndexOrThrow(_stmt, "priority")
    val _columnIndexOf_stats: Int = getColumnIndexOrThrow(_stmt, "stats")
    val _columnIndexOf_links: Int = getColumnIndexOrThrow(_stmt, "links")
    val _columnIndexOf_subscriberOverview: Int = getColumnIndexOrThrow(_stmt, "subscriberOverview")
    val _columnIndexOf_visibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
    val _columnIndexOf_unlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<MainPortfolioEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_portfolioKey: Int = _stmt.getLong(_columnIndexOf_portfolioKey).toInt()
      // tags, holdings, stats and links are decoded without null checks, matching the bind code
      // that always writes them.
      val _tmp_tags = __stringListConverter.parseStringList(_stmt.getText(_columnIndexOf_tags))
      val _tmp_team = if (_stmt.isNull(_columnIndexOf_team)) null else __objectConverter.deserializeTeamItem(_stmt.getText(_columnIndexOf_team))
      val _tmp_holdings = __objectListConverter.parseCurrentHoldingList(_stmt.getText(_columnIndexOf_holdings))
      // Read without an isNull check, before the all-NULL test below decides whether the value is
      // used.
      val _tmp_autoPilotMasterPortfolioKey: Int = _stmt.getLong(_columnIndexOf_autoPilotMasterPortfolioKey).toInt()
      val _tmp_teamKey: Int? = if (_stmt.isNull(_columnIndexOf_teamKey)) null else _stmt.getLong(_columnIndexOf_teamKey).toInt()
      val _tmp_title: String? = if (_stmt.isNull(_columnIndexOf_title)) null else _stmt.getText(_columnIndexOf_title)
      val _tmp_profileImageUrl: String? = if (_stmt.isNull(_columnIndexOf_profileImageUrl)) null else _stmt.getText(_columnIndexOf_profileImageUrl)
      val _tmp_cardImageUrl: String? = if (_stmt.isNull(_columnIndexOf_cardImageUrl)) null else _stmt.getText(_columnIndexOf_cardImageUrl)
      val _tmp_sourceDescription: String? = if (_stmt.isNull(_columnIndexOf_sourceDescription)) null else _stmt.getText(_columnIndexOf_sourceDescription)
      val _tmp_tradeDelayTime: String? = if (_stmt.isNull(_columnIndexOf_tradeDelayTime)) null else _stmt.getText(_columnIndexOf_tradeDelayTime)
      val _tmp_profileImageLargeUrl: String? = if (_stmt.isNull(_columnIndexOf_profileImageLargeUrl)) null else _stmt.getText(_columnIndexOf_profileImageLargeUrl)
      val _tmp_description: String? = if (_stmt.isNull(_columnIndexOf_description)) null else _stmt.getText(_columnIndexOf_description)
      val _tmp_subtitle: String? = if (_stmt.isNull(_columnIndexOf_subtitle)) null else _stmt.getText(_columnIndexOf_subtitle)
      val _tmp_deeplinkUrl: String? = if (_stmt.isNull(_columnIndexOf_deeplinkUrl)) null else _stmt.getText(_columnIndexOf_deeplinkUrl)
      // A NULL createdAt is passed to the converter as null, so the converter decides the result.
      val _tmp_createdAt = __instantConverter.toInstant(if (_stmt.isNull(_columnIndexOf_createdAt)) null else _stmt.getLong(_columnIndexOf_createdAt))
      val _tmp_priority: Int? = if (_stmt.isNull(_columnIndexOf_priority)) null else _stmt.getLong(_columnIndexOf_priority).toInt()
      val _tmp_stats = __objectConverter.deserializeStats(_stmt.getText(_columnIndexOf_stats))
      val _tmp_links = __objectListConverter.parseLinkList(_stmt.getText(_columnIndexOf_links))
      val _tmp_subscriberOverview = if (_stmt.isNull(_columnIndexOf_subscriberOverview)) null else __objectConverter.deserializeSubscriptionOverview(_stmt.getText(_columnIndexOf_subscriberOverview))
      val _tmp_visibility: String? = if (_stmt.isNull(_columnIndexOf_visibility)) null else _stmt.getText(_columnIndexOf_visibility)
      // Any non-zero value reads as true, so a stored 2 becomes true.
      val _tmp_unlocked: Boolean? = if (_stmt.isNull(_columnIndexOf_unlocked)) null else _stmt.getLong(_columnIndexOf_unlocked) != 0L
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      // The embedded object is null only when all 13 of its columns are NULL; a single non-NULL
      // column, for example only title, rebuilds it with the other fields null.
      val _tmp_autopilotMasterPortfolio = if (!(_stmt.isNull(_columnIndexOf_autoPilotMasterPortfolioKey) && _stmt.isNull(_columnIndexOf_teamKey) && _stmt.isNull(_columnIndexOf_title) && _stmt.isNull(_columnIndexOf_profileImageUrl) && _stmt.isNull(_columnIndexOf_cardImageUrl) && _stmt.isNull(_columnIndexOf_sourceDescription) && _stmt.isNull(_columnIndexOf_tradeDelayTime) && _stmt.isNull(_columnIndexOf_profileImageLargeUrl) && _stmt.isNull(_columnIndexOf_description) && _stmt.isNull(_columnIndexOf_subtitle) && _stmt.isNull(_columnIndexOf_deeplinkUrl) && _stmt.isNull(_columnIndexOf_createdAt) && _stmt.isNull(_columnIndexOf_priority))) AutoPilotMasterPortfolioEntity(autoPilotMasterPortfolioKey = _tmp_autoPilotMasterPortfolioKey, teamKey = _tmp_teamKey, title = _tmp_title, profileImageUrl = _tmp_profileImageUrl, cardImageUrl = _tmp_cardImageUrl, sourceDescription = _tmp_sourceDescription, tradeDelayTime = _tmp_tradeDelayTime, profileImageLargeUrl = _tmp_profileImageLargeUrl, description = _tmp_description, subtitle = _tmp_subtitle, deeplinkUrl = _tmp_deeplinkUrl, createdAt = _tmp_createdAt, priority = _tmp_priority) else null
      // The flattened columns reach the entity only through autopilotMasterPortfolio, not as
      // separate arguments.
      _result.add(MainPortfolioEntity(portfolioKey = _tmp_portfolioKey, tags = _tmp_tags, team = _tmp_team, holdings = _tmp_holdings, stats = _tmp_stats, links = _tmp_links, subscriberOverview = _tmp_subscriberOverview, visibility = _tmp_visibility, unlocked = _tmp_unlocked, lastUpdatedAt = _tmp_lastUpdatedAt, autopilotMasterPortfolio = _tmp_autopilotMasterPortfolio))
    }
    return _result
  }

  private fun __readTeamAndOffsetRef(_stmt: SQLiteStatement): MutableList<TeamAndOffsetRef> {
    // Both columns are read without null checks.
    val _columnIndexOf_teamKey: Int = getColumnIndexOrThrow(_stmt, "teamKey")
    val _columnIndexOf_offsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
    val _result: MutableList<TeamAndOffsetRef> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_teamKey: Int = _stmt.getLong(_columnIndexOf_teamKey).toInt()
      val _tmp_offsetId: String = _stmt.getText(_columnIndexOf_offsetId)
      _result.add(TeamAndOffsetRef(teamKey = _tmp_teamKey, offsetId = _tmp_offsetId))
    }
    return _result
  }

  private fun __readLimitAndOffsetEntity(_stmt: SQLiteStatement): MutableList<LimitAndOffsetEntity> {
    // offset and limit are SQL keywords used as column names; looking them up by name here needs
    // no quoting.
    val _columnIndexOf_offset: Int = getColumnIndexOrThrow(_stmt, "offset")
    val _columnIndexOf_limit: Int = getColumnIndexOrThrow(_stmt, "limit")
    val _columnIndexOf_offsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<LimitAndOffsetEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_offset: Int = _stmt.getLong(_columnIndexOf_offset).toInt()
      val _tmp_limit: Int = _stmt.getLong(_columnIndexOf_limit).toInt()
      val _tmp_offsetId: String = _stmt.getText(_columnIndexOf_offsetId)
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(LimitAndOffsetEntity(offset = _tmp_offset, limit = _tmp_limit, offsetId = _tmp_offsetId, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  /**
   * Empty, since no enum mapping is needed for these tables.
   */
  public companion object
}
