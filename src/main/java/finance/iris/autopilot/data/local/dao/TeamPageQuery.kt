/*
 * Reads one page of rows from the teams table on a given SQLite connection and turns each row into
 * a TeamEntity. In mode 0 it also attaches each team's main portfolios and returns TeamWithDetails
 * items. Column positions are found by name once, then read for every row; nullable columns are
 * checked with isNull before getText, and stored text for links, product, subscription overview
 * and disclaimer is turned into objects by the dao's converters. Mode 0 steps the statement twice:
 * the first pass gathers team keys into a LongSparseArray, the dao fills that map, then a reset
 * second pass builds the results and looks each team's list up by key.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity

// Mode 0 reads a page of teams together with their main portfolios; any other mode reads only the team rows.
class TeamPageQuery(
    val limit: Int,
    val offset: Int,
    val dao: TeamDao_Impl,
    val mode: Int,
) : Function1<SQLiteConnection, Any> {
  /**
   * The return type is Any, so the caller must cast by mode: mode 0 yields
   * MutableList<TeamWithDetails> and every other mode yields MutableList<TeamEntity>.
   */
  override operator fun invoke(_connection: SQLiteConnection): Any = when(mode) {
    0 -> {
      val _sql: String = "SELECT * FROM teams LIMIT ? OFFSET ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding indexes are 1-based: limit fills the first placeholder and offset the second.
        // For example, limit 20 and offset 40 skip 40 rows and return at most 20.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // Each lookup throws if the named column is absent from the result, so a renamed or
        // dropped column fails here before any row is read.
        val _columnIndexOfTeamKey: Int = getColumnIndexOrThrow(_stmt, "teamKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCreatedAtService: Int = getColumnIndexOrThrow(_stmt, "createdAtService")
        val _columnIndexOfCompanyUrl: Int = getColumnIndexOrThrow(_stmt, "companyUrl")
        val _columnIndexOfCompanyImageUrl: Int = getColumnIndexOrThrow(_stmt, "companyImageUrl")
        val _columnIndexOfFormADVPart2BUrl: Int = getColumnIndexOrThrow(_stmt, "formADVPart2BUrl")
        val _columnIndexOfDeeplinkUrl: Int = getColumnIndexOrThrow(_stmt, "deeplinkUrl")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfSubscriptionOverview: Int = getColumnIndexOrThrow(_stmt, "subscriptionOverview")
        val _columnIndexOfDisclaimerPortfolio: Int = getColumnIndexOrThrow(_stmt, "disclaimerPortfolio")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        // Maps each team key, held as a Long, to a mutable list of portfolios; every list starts
        // empty and is filled by the relationship fetch below.
        val _collectionRef: LongSparseArray<MutableList<MainPortfolioEntity>> =
            LongSparseArray<MutableList<MainPortfolioEntity>>()
        // First pass collects the team keys so their portfolios can be loaded at once.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfTeamKey)
          // The containsKey guard keeps a single list per key, so a key that appears twice shares
          // one list instead of getting a fresh one.
          if (!_collectionRef.containsKey(_key)) {
            _collectionRef.put(_key, ArrayList<MainPortfolioEntity>())
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again with the same
        // bound limit and offset, without preparing the query a second time.
        _stmt.reset()
        // This call has to come after every key is collected and before the second pass, because
        // the second pass reads each team's portfolio list from _collectionRef.
        dao.fetchRelationshipMainPortfolios(_connection, _collectionRef)
        val _result: MutableList<TeamWithDetails> = ArrayList<TeamWithDetails>()
        while (_stmt.step()) {
          val _item: TeamEntity
          val _tmpTeamKey: Int
          // The key is stored as a Long but narrowed to Int for TeamEntity; toInt keeps only the
          // low 32 bits of the value.
          _tmpTeamKey = _stmt.getLong(_columnIndexOfTeamKey).toInt()
          val _tmpTitle: String
          // Title and description are read with no isNull check, so these columns are treated as
          // never null.
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCreatedAtService: Long
          _tmpCreatedAtService = _stmt.getLong(_columnIndexOfCreatedAtService)
          val _tmpCompanyUrl: String?
          if (_stmt.isNull(_columnIndexOfCompanyUrl)) {
            _tmpCompanyUrl = null
          } else {
            _tmpCompanyUrl = _stmt.getText(_columnIndexOfCompanyUrl)
          }
          val _tmpCompanyImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCompanyImageUrl)) {
            _tmpCompanyImageUrl = null
          } else {
            _tmpCompanyImageUrl = _stmt.getText(_columnIndexOfCompanyImageUrl)
          }
          val _tmpFormADVPart2BUrl: String?
          if (_stmt.isNull(_columnIndexOfFormADVPart2BUrl)) {
            _tmpFormADVPart2BUrl = null
          } else {
            _tmpFormADVPart2BUrl = _stmt.getText(_columnIndexOfFormADVPart2BUrl)
          }
          val _tmpDeeplinkUrl: String?
          if (_stmt.isNull(_columnIndexOfDeeplinkUrl)) {
            _tmpDeeplinkUrl = null
          } else {
            _tmpDeeplinkUrl = _stmt.getText(_columnIndexOfDeeplinkUrl)
          }
          val _tmp: String
          // Links are read without a null check and always go through parseLinkList, so each
          // TeamEntity gets a list value.
          _tmp = _stmt.getText(_columnIndexOfLinks)
          val _tmpLinks: List<LinkEntity>
          _tmpLinks = dao.__objectListConverter.parseLinkList(_tmp)
          val _tmpProduct: ProductEntity?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProduct)
          }
          // The converter runs only when the column holds text; a NULL product column gives a null
          // ProductEntity without calling it.
          _tmpProduct = _tmp_1?.let { dao.__objectConverter.deserializeProduct(it) }
          val _tmpSubscriptionOverview: SubscriptionOverviewEntity?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionOverview)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSubscriptionOverview)
          }
          // Same pattern as product: a NULL column gives null and skips
          // deserializeSubscriptionOverview.
          _tmpSubscriptionOverview = _tmp_2?.let { dao.__objectConverter.deserializeSubscriptionOverview(it) }
          val _tmpDisclaimerPortfolio: DisclaimerEntity?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDisclaimerPortfolio)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDisclaimerPortfolio)
          }
          // Same pattern again: deserializeDisclaimer runs only for non-null text.
          _tmpDisclaimerPortfolio = _tmp_3?.let { dao.__objectConverter.deserializeDisclaimer(it) }
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _item = TeamEntity(_tmpTeamKey,_tmpTitle,_tmpDescription,_tmpCreatedAtService,_tmpCompanyUrl,_tmpCompanyImageUrl,_tmpFormADVPart2BUrl,_tmpDeeplinkUrl,_tmpLinks,_tmpProduct,_tmpSubscriptionOverview,_tmpDisclaimerPortfolio,_tmpLastUpdatedAt)
          // The lookup uses the full Long key from the current row rather than the narrowed Int
          // held in the entity.
          val _tmpPortfoliosCollection: MutableList<MainPortfolioEntity>? = _collectionRef.get(_stmt.getLong(_columnIndexOfTeamKey))
          // Throws IllegalStateException with this message if the first pass did not register the
          // row's key in the map.
          checkNotNull(_tmpPortfoliosCollection) { "Required value was null." }
          // The list stored in TeamWithDetails is the object held in _collectionRef, not a copy of
          // it.
          _result.add(TeamWithDetails(_item, _tmpPortfoliosCollection))
        }
        // Results follow the order of the second pass; the list is empty when the offset is past
        // the last row.
        _result
      } finally {
        // Closing in finally frees the statement on a normal return and also when binding, column
        // lookup or a converter throws.
        _stmt.close()
      }
    }
    else -> {
      // Runs the same paged query as mode 0, but in one pass and without loading any portfolios.
      val _sql: String = "SELECT * FROM teams limit ? offset ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfTeamKey: Int = getColumnIndexOrThrow(_stmt, "teamKey")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCreatedAtService: Int = getColumnIndexOrThrow(_stmt, "createdAtService")
        val _columnIndexOfCompanyUrl: Int = getColumnIndexOrThrow(_stmt, "companyUrl")
        val _columnIndexOfCompanyImageUrl: Int = getColumnIndexOrThrow(_stmt, "companyImageUrl")
        val _columnIndexOfFormADVPart2BUrl: Int = getColumnIndexOrThrow(_stmt, "formADVPart2BUrl")
        val _columnIndexOfDeeplinkUrl: Int = getColumnIndexOrThrow(_stmt, "deeplinkUrl")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfProduct: Int = getColumnIndexOrThrow(_stmt, "product")
        val _columnIndexOfSubscriptionOverview: Int = getColumnIndexOrThrow(_stmt, "subscriptionOverview")
        val _columnIndexOfDisclaimerPortfolio: Int = getColumnIndexOrThrow(_stmt, "disclaimerPortfolio")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        // Rows are added in step order, one TeamEntity per row.
        val _result: MutableList<TeamEntity> = ArrayList<TeamEntity>()
        while (_stmt.step()) {
          val _item_1: TeamEntity
          val _tmpTeamKey_1: Int
          _tmpTeamKey_1 = _stmt.getLong(_columnIndexOfTeamKey).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCreatedAtService: Long
          _tmpCreatedAtService = _stmt.getLong(_columnIndexOfCreatedAtService)
          val _tmpCompanyUrl: String?
          if (_stmt.isNull(_columnIndexOfCompanyUrl)) {
            _tmpCompanyUrl = null
          } else {
            _tmpCompanyUrl = _stmt.getText(_columnIndexOfCompanyUrl)
          }
          val _tmpCompanyImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCompanyImageUrl)) {
            _tmpCompanyImageUrl = null
          } else {
            _tmpCompanyImageUrl = _stmt.getText(_columnIndexOfCompanyImageUrl)
          }
          val _tmpFormADVPart2BUrl: String?
          if (_stmt.isNull(_columnIndexOfFormADVPart2BUrl)) {
            _tmpFormADVPart2BUrl = null
          } else {
            _tmpFormADVPart2BUrl = _stmt.getText(_columnIndexOfFormADVPart2BUrl)
          }
          val _tmpDeeplinkUrl: String?
          if (_stmt.isNull(_columnIndexOfDeeplinkUrl)) {
            _tmpDeeplinkUrl = null
          } else {
            _tmpDeeplinkUrl = _stmt.getText(_columnIndexOfDeeplinkUrl)
          }
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLinks)
          val _tmpLinks: List<LinkEntity>
          // Link text is parsed with the same converter as in mode 0, so both modes build
          // identical TeamEntity values from the same row.
          _tmpLinks = dao.__objectListConverter.parseLinkList(_tmp_1)
          val _tmpProduct: ProductEntity?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfProduct)
          }
          _tmpProduct = _tmp_2?.let { dao.__objectConverter.deserializeProduct(it) }
          val _tmpSubscriptionOverview: SubscriptionOverviewEntity?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfSubscriptionOverview)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSubscriptionOverview)
          }
          _tmpSubscriptionOverview = _tmp_3?.let { dao.__objectConverter.deserializeSubscriptionOverview(it) }
          val _tmpDisclaimerPortfolio: DisclaimerEntity?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDisclaimerPortfolio)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDisclaimerPortfolio)
          }
          _tmpDisclaimerPortfolio = _tmp_4?.let { dao.__objectConverter.deserializeDisclaimer(it) }
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _item_1 =
              TeamEntity(_tmpTeamKey_1,_tmpTitle,_tmpDescription,_tmpCreatedAtService,_tmpCompanyUrl,_tmpCompanyImageUrl,_tmpFormADVPart2BUrl,_tmpDeeplinkUrl,_tmpLinks,_tmpProduct,_tmpSubscriptionOverview,_tmpDisclaimerPortfolio,_tmpLastUpdatedAt)
          _result.add(_item_1)
        }
        // Returns an empty list when no row falls inside the requested page.
        _result
      } finally {
        // The finally block releases the statement whether the loop finishes or a read throws.
        _stmt.close()
      }
    }
  }
}
