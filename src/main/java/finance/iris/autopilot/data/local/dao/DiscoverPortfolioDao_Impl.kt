/*
 * Reads and writes the locally cached portfolio data behind a discover view: full portfolio rows
 * in main_portfolios, discover snapshot rows in DiscoverPortfolioEntity and leaderboard rows in
 * StatsLeaderboardEntity. The init block builds one adapter per entity type. Each adapter turns
 * the entity's fields into positional SQL parameters, using the shared converter fields to encode
 * lists, nested objects and instants as text or numbers. Writes run through Room's perform helpers
 * on a write connection. Reads prepare a statement and hand it to a private reader that maps each
 * result row back into an entity. Methods that call the interface's own default body run it inside
 * one transaction, so the several DAO calls it makes commit or roll back together.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsLeaderboardEntity
import finance.iris.autopilot.data.local.serializers.InstantConverter
import finance.iris.autopilot.data.local.serializers.IntListConverter
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import finance.iris.autopilot.data.local.serializers.StringListConverter

/**
 * Implements DiscoverPortfolioDao over a single RoomDatabase, whose connections every method and
 * adapter below borrows.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class DiscoverPortfolioDao_Impl(
  __db: RoomDatabase,
) : DiscoverPortfolioDao {
  /**
   * Every read and write below runs against this database through performSuspending,
   * performBlocking or performInTransactionSuspending.
   */
  private val __db: RoomDatabase

  /**
   * OR ABORT makes an insert whose key already exists fail instead of overwriting the row. The
   * upsert adapter relies on that failure to switch to an update.
   */
  internal val __insertAdapterOfMainPortfolioEntity: EntityInsertAdapter<MainPortfolioEntity>

  /**
   * Rewrites every column of the row matched by portfolioKey. It is paired with the insert adapter
   * by the upsert adapter declared after init.
   */
  internal val __updateAdapterOfMainPortfolioEntity: EntityDeleteOrUpdateAdapter<MainPortfolioEntity>

  internal val __deleteAdapterOfMainPortfolioEntity: MainPortfolioDeleteAdapter = MainPortfolioDeleteAdapter()

  /**
   * OR REPLACE means a snapshot row that clashes on a unique key replaces the stored one instead
   * of failing.
   */
  internal val __insertAdapterOfDiscoverPortfolioEntity: EntityInsertAdapter<DiscoverPortfolioEntity>

  /**
   * Same replace-on-conflict insert for leaderboard rows. insertStatsLeaderboard and
   * insertLeaderboards both go through it.
   */
  internal val __insertAdapterOfStatsLeaderboardEntity: EntityInsertAdapter<StatsLeaderboardEntity>

  /**
   * The converters are declared above the init block, so they are already set when the adapters
   * are built; the adapters only call them at bind time.
   */
  internal val __instantConverter: InstantConverter = InstantConverter()

  internal val __intListConverter: IntListConverter = IntListConverter()

  internal val __objectConverter: ObjectConverter = ObjectConverter()

  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  internal val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Assigns the database, then builds the adapters. In each adapter, the column list in the SQL
   * string and the parameter indexes in bind must stay in step, with index 1 being the first
   * column named.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMainPortfolioEntity = object : EntityInsertAdapter<MainPortfolioEntity>() {
      // Holds 23 columns: the portfolio's own fields plus the 13 flattened fields of
      // autopilotMasterPortfolio (positions 5 to 17), all stored in the same row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `main_portfolios` (`portfolioKey`,`tags`,`team`,`holdings`,`autoPilotMasterPortfolioKey`,`teamKey`,`title`,`profileImageUrl`,`cardImageUrl`,`sourceDescription`,`tradeDelayTime`,`profileImageLargeUrl`,`description`,`subtitle`,`deeplinkUrl`,`createdAt`,`priority`,`stats`,`links`,`subscriberOverview`,`visibility`,`unlocked`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MainPortfolioEntity) {
        // tags, holdings, stats and links are non-null and always bound as converter text. team
        // and subscriberOverview are nullable, so they bind NULL when absent.
        statement.bindLong(1, entity.portfolioKey.toLong())
        statement.bindText(2, __stringListConverter.encodeStringList(entity.tags))
        val _tmp_team: String? = entity.team?.let { __objectConverter.serializeTeamItem(it) }
        if (_tmp_team == null) statement.bindNull(3) else statement.bindText(3, _tmp_team)
        statement.bindText(4, __objectListConverter.encodeCurrentHoldingList(entity.holdings))
        // When autopilotMasterPortfolio is null, each of its columns 5 to 17 gets NULL. The reader
        // uses that all-NULL pattern to rebuild a null embed.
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
        // createdAt is stored as epoch milliseconds through the instant converter, and the reader
        // turns it back with toInstant.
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
        // A nullable Boolean is stored as 1, 0 or NULL, and the reader treats any non-zero value
        // as true.
        val _tmp_unlocked: Long? = entity.unlocked?.let { if (it) 1L else 0L }
        if (_tmp_unlocked == null) statement.bindNull(22) else statement.bindLong(22, _tmp_unlocked)
        // lastUpdatedAt has no null branch because the field is non-null; it is the only column
        // here bound as a raw long without conversion.
        statement.bindLong(23, entity.lastUpdatedAt)
      }
    }
    this.__updateAdapterOfMainPortfolioEntity = object : EntityDeleteOrUpdateAdapter<MainPortfolioEntity>() {
      // Takes the same 23 SET parameters as the insert, plus a 24th in the WHERE clause that picks
      // the row to change.
      protected override fun createQuery(): String = "UPDATE OR ABORT `main_portfolios` SET `portfolioKey` = ?,`tags` = ?,`team` = ?,`holdings` = ?,`autoPilotMasterPortfolioKey` = ?,`teamKey` = ?,`title` = ?,`profileImageUrl` = ?,`cardImageUrl` = ?,`sourceDescription` = ?,`tradeDelayTime` = ?,`profileImageLargeUrl` = ?,`description` = ?,`subtitle` = ?,`deeplinkUrl` = ?,`createdAt` = ?,`priority` = ?,`stats` = ?,`links` = ?,`subscriberOverview` = ?,`visibility` = ?,`unlocked` = ?,`lastUpdatedAt` = ? WHERE `portfolioKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MainPortfolioEntity) {
        // Positions 1 to 23 are bound exactly as in the insert adapter. A column change has to be
        // made in both adapters, in both SQL strings and in __readMainPortfolioEntity.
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
        // portfolioKey is bound again for the WHERE clause. Because the same value is also the SET
        // value, this update never changes a row's key.
        statement.bindLong(24, entity.portfolioKey.toLong())
      }
    }
    this.__insertAdapterOfDiscoverPortfolioEntity = object : EntityInsertAdapter<DiscoverPortfolioEntity>() {
      // Holds seven columns. trending, popular and new each go to a text column through the
      // int-list converter, and tagged through the object-list converter.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DiscoverPortfolioEntity` (`id`,`tagged`,`trending`,`popular`,`new`,`filterKey`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiscoverPortfolioEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, __objectListConverter.encodeDiscoverTaggedPortfolioList(entity.tagged))
        statement.bindText(3, __intListConverter.toCsv(entity.trending))
        statement.bindText(4, __intListConverter.toCsv(entity.popular))
        statement.bindText(5, __intListConverter.toCsv(entity.new))
        val _tmp_filterKey: String? = entity.filterKey
        // filterKey is the only nullable column in this table's bind; every other column is always
        // bound.
        if (_tmp_filterKey == null) statement.bindNull(6) else statement.bindText(6, _tmp_filterKey)
        statement.bindLong(7, entity.lastUpdatedAt)
      }
    }
    this.__insertAdapterOfStatsLeaderboardEntity = object : EntityInsertAdapter<StatsLeaderboardEntity>() {
      // Holds five columns. leaderboardKey and span are bound as non-null text, filterKey may be
      // NULL, and portfolioKeys is encoded as text by the int-list converter.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `StatsLeaderboardEntity` (`leaderboardKey`,`span`,`filterKey`,`portfolioKeys`,`lastUpdatedAt`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StatsLeaderboardEntity) {
        statement.bindText(1, entity.leaderboardKey)
        statement.bindText(2, entity.span)
        val _tmp_filterKey: String? = entity.filterKey
        if (_tmp_filterKey == null) statement.bindNull(3) else statement.bindText(3, _tmp_filterKey)
        statement.bindText(4, __intListConverter.toCsv(entity.portfolioKeys))
        statement.bindLong(5, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * This line must stay below the init block. Kotlin runs property initializers and init blocks
   * top to bottom, so placing it above init would hand it adapters that are not yet assigned.
   * Room's upsert adapter tries the insert first and runs the update when the insert hits a
   * unique-constraint conflict.
   */
  internal val __upsertAdapterOfMainPortfolioEntity: EntityUpsertAdapter<MainPortfolioEntity> = EntityUpsertAdapter<MainPortfolioEntity>(__insertAdapterOfMainPortfolioEntity, __updateAdapterOfMainPortfolioEntity)

  /**
   * Runs on a write connection inside a transaction (false = not read-only, true = in
   * transaction). The object passed receives this DAO and the portfolio.
   */
  public override suspend fun upsertPortfolio(portfolio: MainPortfolioEntity) {
    performSuspending(__db, false, true, DiscoverPortfolioEntityAction(this, portfolio, 0))
  }

  /**
   * List form of upsertPortfolio. Because the passed block runs in one transaction, a throw
   * part-way rolls back the rows already written in that call.
   */
  public override suspend fun upsertPortfolios(portfolios: List<MainPortfolioEntity>) {
    performSuspending(__db, false, true, DiscoverPortfolioListAction(this, portfolios, 0))
  }

  /**
   * Runs the interface's default body in one transaction, so the queries it makes see one
   * consistent database state.
   */
  public override suspend fun getPortfoliosByKeys(mpKeys: List<Int>, strict: Boolean): List<MainPortfolioEntity>? = performInTransactionSuspending(__db) {
    super.getPortfoliosByKeys(mpKeys, strict)
  }

  /**
   * The IN list is built at call time with one placeholder per key. For mpKeys [4, 9, 12] the SQL
   * ends in "IN (?,?,?)" and the keys are bound at indexes 1 to 3. Rows come back in the
   * database's order, not the order of mpKeys, and a key listed twice still yields one row.
   */
  public override suspend fun queryPortfoliosByKeys(mpKeys: List<Int>): List<MainPortfolioEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM main_portfolios WHERE portfolioKey IN (")
    appendPlaceholders(_stringBuilder, mpKeys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Uses a read-only connection without a transaction (true, false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or reading throws.
      try {
        var _argIndex: Int = 1
        for (_item in mpKeys) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The reader consumes every matching row. When nothing matches it returns an empty list,
        // never null.
        __readMainPortfolioEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking call that runs on the caller's thread, read-only but inside a transaction (true,
   * true). The untyped result is cast to the nullable entity.
   */
  public override fun getDiscoverPortfolio(): DiscoverPortfolioEntity? = performBlocking(__db, true, true, DiscoverPortfolioQueryFunction(this, 1)) as DiscoverPortfolioEntity?

  public override suspend fun insertDiscoverPortfolio(discoverPortfolioEntity: DiscoverPortfolioEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDiscoverPortfolioEntity.insert(_connection, discoverPortfolioEntity)
  }

  /**
   * Empties the snapshot table in a write transaction. A single step runs the DELETE, since it
   * returns no rows to iterate.
   */
  public override suspend fun deleteAllDiscoverPortfolios() {
    val _sql: String = "DELETE FROM DiscoverPortfolioEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking write on the caller's thread, wrapped in a transaction.
   */
  public override fun insertStatsLeaderboard(statsLeaderboard: StatsLeaderboardEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStatsLeaderboardEntity.insert(_connection, statsLeaderboard)
  }

  /**
   * Inserts each leaderboard in list order within one transaction. A later entry with the same
   * unique key as an earlier one replaces it.
   */
  public override fun insertLeaderboards(list: List<StatsLeaderboardEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStatsLeaderboardEntity.insert(_connection, list)
  }

  /**
   * Blocking counterpart of deleteAllDiscoverPortfolios for the leaderboard table.
   */
  public override fun deleteAllLeaderboards() {
    val _sql: String = "DELETE FROM StatsLeaderboardEntity"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query matches with "=", which in SQL is never true against NULL. A null filterKey
   * therefore binds NULL and returns an empty list, even when rows with a NULL filterKey exist.
   */
  public override fun getLeaderboardsByFilter(filterKey: String?): List<StatsLeaderboardEntity> {
    val _sql: String = "SELECT * FROM StatsLeaderboardEntity WHERE filterKey = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only one parameter is bound; it sits at index 1.
        if (filterKey == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, filterKey)
        _argIndex++
        __readStatsLeaderboardEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the default body in one transaction, like getPortfoliosByKeys, so its reads are
   * consistent with one another.
   */
  public override suspend fun getDiscoverPortfolioData(filterKey: String?): DiscoverPortfolioEntity? = performInTransactionSuspending(__db) {
    super.getDiscoverPortfolioData(filterKey)
  }

  /**
   * The default body runs as one transaction, so a throw part-way undoes everything it wrote in
   * this call.
   */
  public override suspend fun saveDataFromDiscoverPortfolioEntity(discoverPortfolioEntity: DiscoverPortfolioEntity): Unit = performInTransactionSuspending(__db) {
    super.saveDataFromDiscoverPortfolioEntity(discoverPortfolioEntity)
  }

  /**
   * Runs its deletions in one transaction, so either all of them take effect or none do.
   */
  public override suspend fun deleteAllExistingRelationShips(): Unit = performInTransactionSuspending(__db) {
    super.deleteAllExistingRelationShips()
  }

  /**
   * Looks up each column by name once before the loop, so SELECT * works regardless of column
   * order. A missing column throws before any row is read.
   */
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
    // Each step() moves to the next row and returns false after the last one, which ends the loop.
    while (_stmt.step()) {
      // Columns read here without an isNull check (portfolioKey, tags, holdings, stats, links,
      // lastUpdatedAt) are the ones the adapters always bind as non-null.
      val _tmp_portfolioKey: Int = _stmt.getLong(_columnIndexOf_portfolioKey).toInt()
      val _tmp_tags = __stringListConverter.parseStringList(_stmt.getText(_columnIndexOf_tags))
      val _tmp_team = if (_stmt.isNull(_columnIndexOf_team)) null else __objectConverter.deserializeTeamItem(_stmt.getText(_columnIndexOf_team))
      val _tmp_holdings = __objectListConverter.parseCurrentHoldingList(_stmt.getText(_columnIndexOf_holdings))
      // Read as a plain Int even though the adapters may store NULL here. SQLite returns 0 when a
      // NULL is read as an integer, so a NULL key becomes 0 if the embed is built.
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
      // The nullable long goes straight into toInstant, so a NULL column reaches the converter as
      // null instead of being skipped here.
      val _tmp_createdAt = __instantConverter.toInstant(if (_stmt.isNull(_columnIndexOf_createdAt)) null else _stmt.getLong(_columnIndexOf_createdAt))
      val _tmp_priority: Int? = if (_stmt.isNull(_columnIndexOf_priority)) null else _stmt.getLong(_columnIndexOf_priority).toInt()
      val _tmp_stats = __objectConverter.deserializeStats(_stmt.getText(_columnIndexOf_stats))
      val _tmp_links = __objectListConverter.parseLinkList(_stmt.getText(_columnIndexOf_links))
      val _tmp_subscriberOverview = if (_stmt.isNull(_columnIndexOf_subscriberOverview)) null else __objectConverter.deserializeSubscriptionOverview(_stmt.getText(_columnIndexOf_subscriberOverview))
      val _tmp_visibility: String? = if (_stmt.isNull(_columnIndexOf_visibility)) null else _stmt.getText(_columnIndexOf_visibility)
      // Any non-zero integer reads back as true, and NULL stays null.
      val _tmp_unlocked: Boolean? = if (_stmt.isNull(_columnIndexOf_unlocked)) null else _stmt.getLong(_columnIndexOf_unlocked) != 0L
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      // The embed is null only when all 13 of its columns are NULL. A single non-null column, for
      // example title, builds the object, with the other fields null and the key read as 0 if its
      // column was NULL.
      val _tmp_autopilotMasterPortfolio = if (!(_stmt.isNull(_columnIndexOf_autoPilotMasterPortfolioKey) && _stmt.isNull(_columnIndexOf_teamKey) && _stmt.isNull(_columnIndexOf_title) && _stmt.isNull(_columnIndexOf_profileImageUrl) && _stmt.isNull(_columnIndexOf_cardImageUrl) && _stmt.isNull(_columnIndexOf_sourceDescription) && _stmt.isNull(_columnIndexOf_tradeDelayTime) && _stmt.isNull(_columnIndexOf_profileImageLargeUrl) && _stmt.isNull(_columnIndexOf_description) && _stmt.isNull(_columnIndexOf_subtitle) && _stmt.isNull(_columnIndexOf_deeplinkUrl) && _stmt.isNull(_columnIndexOf_createdAt) && _stmt.isNull(_columnIndexOf_priority))) AutoPilotMasterPortfolioEntity(autoPilotMasterPortfolioKey = _tmp_autoPilotMasterPortfolioKey, teamKey = _tmp_teamKey, title = _tmp_title, profileImageUrl = _tmp_profileImageUrl, cardImageUrl = _tmp_cardImageUrl, sourceDescription = _tmp_sourceDescription, tradeDelayTime = _tmp_tradeDelayTime, profileImageLargeUrl = _tmp_profileImageLargeUrl, description = _tmp_description, subtitle = _tmp_subtitle, deeplinkUrl = _tmp_deeplinkUrl, createdAt = _tmp_createdAt, priority = _tmp_priority) else null
      _result.add(MainPortfolioEntity(portfolioKey = _tmp_portfolioKey, tags = _tmp_tags, team = _tmp_team, holdings = _tmp_holdings, stats = _tmp_stats, links = _tmp_links, subscriberOverview = _tmp_subscriberOverview, visibility = _tmp_visibility, unlocked = _tmp_unlocked, lastUpdatedAt = _tmp_lastUpdatedAt, autopilotMasterPortfolio = _tmp_autopilotMasterPortfolio))
    }
    return _result
  }

  /**
   * Uses the same name-first column lookup for leaderboard rows. leaderboardKey, span and
   * portfolioKeys are read without a null check because the insert always binds them.
   */
  private fun __readStatsLeaderboardEntity(_stmt: SQLiteStatement): MutableList<StatsLeaderboardEntity> {
    val _columnIndexOf_leaderboardKey: Int = getColumnIndexOrThrow(_stmt, "leaderboardKey")
    val _columnIndexOf_span: Int = getColumnIndexOrThrow(_stmt, "span")
    val _columnIndexOf_filterKey: Int = getColumnIndexOrThrow(_stmt, "filterKey")
    val _columnIndexOf_portfolioKeys: Int = getColumnIndexOrThrow(_stmt, "portfolioKeys")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<StatsLeaderboardEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_leaderboardKey: String = _stmt.getText(_columnIndexOf_leaderboardKey)
      val _tmp_span: String = _stmt.getText(_columnIndexOf_span)
      val _tmp_filterKey: String? = if (_stmt.isNull(_columnIndexOf_filterKey)) null else _stmt.getText(_columnIndexOf_filterKey)
      // portfolioKeys is decoded by the same int-list converter that encoded it on insert.
      val _tmp_portfolioKeys = __intListConverter.toIntList(_stmt.getText(_columnIndexOf_portfolioKeys))
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(StatsLeaderboardEntity(leaderboardKey = _tmp_leaderboardKey, span = _tmp_span, filterKey = _tmp_filterKey, portfolioKeys = _tmp_portfolioKeys, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  public companion object
}
