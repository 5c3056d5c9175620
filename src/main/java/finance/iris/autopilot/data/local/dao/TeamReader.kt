/*
 * Reads rows from the main_portfolios or teams table into entity lists, using whichever query the
 * kind value selects, on a connection the caller passes to invoke. A kind of 0 yields
 * MainPortfolioEntity rows and 1 yields plain TeamEntity rows. Any other value yields each
 * TeamEntity paired with its main portfolios as a TeamWithDetails. Every branch looks up column
 * positions by name, steps through the rows, and decodes stored text into lists and objects
 * through the converters held by dao. It then closes its statement in a finally block before
 * returning the list.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.CurrentHoldingEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import kotlin.time.Instant

/**
 * Holds dao, whose converters and portfolio relationship loader the queries use, and kind, which
 * picks the query invoke runs. Because it is a Function1, it can be handed over as a plain
 * function from connection to result.
 */
@Suppress("ALWAYS_NULL", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN", "RedundantVisibilityModifier", "USELESS_CAST", "UNCHECKED_CAST", "ktlint:standard:argument-list-wrapping")
class TeamReader(val dao: TeamDao_Impl, val kind: Int) : Function1<SQLiteConnection, Any?> {
    /**
     * Returns Any? because the three branches build lists of different element types, so the
     * caller must cast the result to the list type that matches the kind it passed. The connection
     * is used but not closed here.
     */
    override fun invoke(p0: SQLiteConnection): Any? {
        // Only 0 and 1 pick their own queries; every other value, negative numbers included, falls
        // through to the teams-with-portfolios branch.
        when (kind) {
            0 -> {
                val _connection = p0
                // SELECT * returns every column of main_portfolios, and each name looked up below
                // must be among them.
                val _stmt = _connection.prepare("SELECT * FROM main_portfolios")
                val _result = mutableListOf<MainPortfolioEntity>()
                try {
                    // getColumnIndexOrThrow throws when a name is missing from the result columns,
                    // so a table lacking one of these columns fails before any row is read. The
                    // finally block still closes the statement.
                    val _columnIndexOfPortfolioKey = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfTags = getColumnIndexOrThrow(_stmt, "tags")
                    val _columnIndexOfTeam = getColumnIndexOrThrow(_stmt, "team")
                    val _columnIndexOfHoldings = getColumnIndexOrThrow(_stmt, "holdings")
                    val _columnIndexOfStats = getColumnIndexOrThrow(_stmt, "stats")
                    val _columnIndexOfLinks = getColumnIndexOrThrow(_stmt, "links")
                    val _columnIndexOfSubscriberOverview = getColumnIndexOrThrow(_stmt, "subscriberOverview")
                    val _columnIndexOfVisibility = getColumnIndexOrThrow(_stmt, "visibility")
                    val _columnIndexOfUnlocked = getColumnIndexOrThrow(_stmt, "unlocked")
                    val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    // The thirteen lookups from autoPilotMasterPortfolioKey through priority are
                    // the columns of the embedded master portfolio, which is rebuilt from them as
                    // one object further down.
                    val _columnIndexOfAutoPilotMasterPortfolioKey = getColumnIndexOrThrow(_stmt, "autoPilotMasterPortfolioKey")
                    val _columnIndexOfTeamKey = getColumnIndexOrThrow(_stmt, "teamKey")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfProfileImageUrl = getColumnIndexOrThrow(_stmt, "profileImageUrl")
                    val _columnIndexOfCardImageUrl = getColumnIndexOrThrow(_stmt, "cardImageUrl")
                    val _columnIndexOfSourceDescription = getColumnIndexOrThrow(_stmt, "sourceDescription")
                    val _columnIndexOfTradeDelayTime = getColumnIndexOrThrow(_stmt, "tradeDelayTime")
                    val _columnIndexOfProfileImageLargeUrl = getColumnIndexOrThrow(_stmt, "profileImageLargeUrl")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfSubtitle = getColumnIndexOrThrow(_stmt, "subtitle")
                    val _columnIndexOfDeeplinkUrl = getColumnIndexOrThrow(_stmt, "deeplinkUrl")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfPriority = getColumnIndexOrThrow(_stmt, "priority")
                    // step() advances to the next row and returns false after the last one, so an
                    // empty table produces an empty list rather than null.
                    while (_stmt.step()) {
                        val _tmpPortfolioKey: Int
                        // toInt() keeps only the low 32 bits of the stored integer, so a stored
                        // 4294967297 would come back as 1.
                        _tmpPortfolioKey = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpTags: List<String>
                        val _tmp: String
                        // tags has no null check; the stored text goes straight to the string list
                        // converter, which produces the tag list.
                        _tmp = _stmt.getText(_columnIndexOfTags)
                        _tmpTags = dao.__stringListConverter.parseStringList(_tmp)
                        val _tmpTeam: TeamItemEntity?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfTeam)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfTeam)
                        }
                        _tmpTeam = if (_tmp_1 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeTeamItem(_tmp_1)
                        }
                        val _tmpHoldings: List<CurrentHoldingEntity>
                        val _tmp_2: String
                        // holdings, stats and links are all read as required text and decoded by
                        // the list or object converters, with no null path.
                        _tmp_2 = _stmt.getText(_columnIndexOfHoldings)
                        _tmpHoldings = dao.__objectListConverter.parseCurrentHoldingList(_tmp_2)
                        val _tmpStats: StatsEntity
                        val _tmp_3: String
                        _tmp_3 = _stmt.getText(_columnIndexOfStats)
                        _tmpStats = dao.__objectConverter.deserializeStats(_tmp_3)
                        val _tmpLinks: List<LinkEntity>
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_columnIndexOfLinks)
                        _tmpLinks = dao.__objectListConverter.parseLinkList(_tmp_4)
                        val _tmpSubscriberOverview: SubscriptionOverviewEntity?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfSubscriberOverview)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfSubscriberOverview)
                        }
                        // This follows the same rule as team: only non-null subscriberOverview
                        // text reaches deserializeSubscriptionOverview, and NULL leaves the field
                        // null.
                        _tmpSubscriberOverview = if (_tmp_5 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeSubscriptionOverview(_tmp_5)
                        }
                        val _tmpVisibility: String?
                        if (_stmt.isNull(_columnIndexOfVisibility)) {
                            _tmpVisibility = null
                        } else {
                            _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                        }
                        val _tmpUnlocked: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfUnlocked)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfUnlocked).toInt()
                        }
                        // The stored integer becomes true when non-zero and false when zero, so 1
                        // gives true and 0 gives false. A NULL column stays null instead of
                        // defaulting to false.
                        _tmpUnlocked = _tmp_6?.let { it != 0 }
                        val _tmpLastUpdatedAt: Long
                        // lastUpdatedAt has no null check and is kept as the raw stored Long
                        // rather than being turned into an Instant like createdAt.
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        val _tmpAutoPilotMasterPortfolio: AutoPilotMasterPortfolioEntity?
                        // The embedded master portfolio is absent only when all of its columns are null.
                        val _tmp_7: Boolean
                        // Example: a row whose title is set but whose other twelve
                        // master-portfolio columns are NULL still builds an
                        // AutoPilotMasterPortfolioEntity, with title filled in and every other
                        // nullable field null.
                        if (_stmt.isNull(_columnIndexOfAutoPilotMasterPortfolioKey) && _stmt.isNull(_columnIndexOfTeamKey) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfProfileImageUrl) && _stmt.isNull(_columnIndexOfCardImageUrl) && _stmt.isNull(_columnIndexOfSourceDescription) && _stmt.isNull(_columnIndexOfTradeDelayTime) && _stmt.isNull(_columnIndexOfProfileImageLargeUrl) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfSubtitle) && _stmt.isNull(_columnIndexOfDeeplinkUrl) && _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfPriority)) {
                            _tmp_7 = true
                        } else {
                            _tmp_7 = false
                        }
                        if (_tmp_7) {
                            _tmpAutoPilotMasterPortfolio = null
                        } else {
                            val _tmpAutoPilotMasterPortfolioKey: Int
                            // The key is the only non-nullable field of the embedded entity and is
                            // read here without a null check. Each field after it is checked
                            // column by column.
                            _tmpAutoPilotMasterPortfolioKey = _stmt.getLong(_columnIndexOfAutoPilotMasterPortfolioKey).toInt()
                            val _tmpTeamKey: Int?
                            if (_stmt.isNull(_columnIndexOfTeamKey)) {
                                _tmpTeamKey = null
                            } else {
                                _tmpTeamKey = _stmt.getLong(_columnIndexOfTeamKey).toInt()
                            }
                            val _tmpTitle: String?
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                            }
                            val _tmpProfileImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
                                _tmpProfileImageUrl = null
                            } else {
                                _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
                            }
                            val _tmpCardImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfCardImageUrl)) {
                                _tmpCardImageUrl = null
                            } else {
                                _tmpCardImageUrl = _stmt.getText(_columnIndexOfCardImageUrl)
                            }
                            val _tmpSourceDescription: String?
                            if (_stmt.isNull(_columnIndexOfSourceDescription)) {
                                _tmpSourceDescription = null
                            } else {
                                _tmpSourceDescription = _stmt.getText(_columnIndexOfSourceDescription)
                            }
                            val _tmpTradeDelayTime: String?
                            if (_stmt.isNull(_columnIndexOfTradeDelayTime)) {
                                _tmpTradeDelayTime = null
                            } else {
                                _tmpTradeDelayTime = _stmt.getText(_columnIndexOfTradeDelayTime)
                            }
                            val _tmpProfileImageLargeUrl: String?
                            if (_stmt.isNull(_columnIndexOfProfileImageLargeUrl)) {
                                _tmpProfileImageLargeUrl = null
                            } else {
                                _tmpProfileImageLargeUrl = _stmt.getText(_columnIndexOfProfileImageLargeUrl)
                            }
                            val _tmpDescription: String?
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                            }
                            val _tmpSubtitle: String?
                            if (_stmt.isNull(_columnIndexOfSubtitle)) {
                                _tmpSubtitle = null
                            } else {
                                _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
                            }
                            val _tmpDeeplinkUrl: String?
                            if (_stmt.isNull(_columnIndexOfDeeplinkUrl)) {
                                _tmpDeeplinkUrl = null
                            } else {
                                _tmpDeeplinkUrl = _stmt.getText(_columnIndexOfDeeplinkUrl)
                            }
                            val _tmp_8: Long?
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _stmt.getLong(_columnIndexOfCreatedAt)
                            }
                            val _tmpCreatedAt: Instant?
                            _tmpCreatedAt = dao.__instantConverter.toInstant(_tmp_8)
                            val _tmpPriority: Int?
                            if (_stmt.isNull(_columnIndexOfPriority)) {
                                _tmpPriority = null
                            } else {
                                _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                            }
                            // Arguments follow the constructor's positional order, so adding or
                            // reordering fields in the entity requires matching this call.
                            _tmpAutoPilotMasterPortfolio = AutoPilotMasterPortfolioEntity(_tmpAutoPilotMasterPortfolioKey, _tmpTeamKey, _tmpTitle, _tmpProfileImageUrl, _tmpCardImageUrl, _tmpSourceDescription, _tmpTradeDelayTime, _tmpProfileImageLargeUrl, _tmpDescription, _tmpSubtitle, _tmpDeeplinkUrl, _tmpCreatedAt, _tmpPriority)
                        }
                        // The embedded master portfolio goes in fifth, after holdings, which
                        // follows the constructor's parameter order rather than the order the
                        // columns were looked up.
                        _result.add(MainPortfolioEntity(_tmpPortfolioKey, _tmpTags, _tmpTeam, _tmpHoldings, _tmpAutoPilotMasterPortfolio, _tmpStats, _tmpLinks, _tmpSubscriberOverview, _tmpVisibility, _tmpUnlocked, _tmpLastUpdatedAt))
                    }
                } finally {
                    // Closing in finally releases the statement even when a lookup or converter
                    // throws, and the exception still propagates to the caller.
                    _stmt.close()
                }
                // The list is returned only after the statement is closed. Callers see it typed as
                // Any?.
                return _result
            }
            1 -> {
                val _connection_1 = p0
                // Reads every team row into a TeamEntity without loading any portfolios. The
                // result holds one entry per row in the order step() returns them.
                val _stmt_1 = _connection_1.prepare("SELECT * FROM teams")
                val _result_1 = mutableListOf<TeamEntity>()
                try {
                    val _columnIndexOfTeamKey = getColumnIndexOrThrow(_stmt_1, "teamKey")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt_1, "title")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt_1, "description")
                    val _columnIndexOfCreatedAtService = getColumnIndexOrThrow(_stmt_1, "createdAtService")
                    val _columnIndexOfCompanyUrl = getColumnIndexOrThrow(_stmt_1, "companyUrl")
                    val _columnIndexOfCompanyImageUrl = getColumnIndexOrThrow(_stmt_1, "companyImageUrl")
                    val _columnIndexOfFormADVPart2BUrl = getColumnIndexOrThrow(_stmt_1, "formADVPart2BUrl")
                    val _columnIndexOfDeeplinkUrl = getColumnIndexOrThrow(_stmt_1, "deeplinkUrl")
                    val _columnIndexOfLinks = getColumnIndexOrThrow(_stmt_1, "links")
                    val _columnIndexOfProduct = getColumnIndexOrThrow(_stmt_1, "product")
                    val _columnIndexOfSubscriptionOverview = getColumnIndexOrThrow(_stmt_1, "subscriptionOverview")
                    val _columnIndexOfDisclaimerPortfolio = getColumnIndexOrThrow(_stmt_1, "disclaimerPortfolio")
                    val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt_1, "lastUpdatedAt")
                    while (_stmt_1.step()) {
                        val _tmpTeamKey: Int
                        // teamKey, title, description and createdAtService are read without null
                        // checks to fill the entity's non-nullable fields. teamKey is narrowed to
                        // Int in the same way as the portfolio key.
                        _tmpTeamKey = _stmt_1.getLong(_columnIndexOfTeamKey).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt_1.getText(_columnIndexOfTitle)
                        val _tmpDescription: String
                        _tmpDescription = _stmt_1.getText(_columnIndexOfDescription)
                        val _tmpCreatedAtService: Long
                        _tmpCreatedAtService = _stmt_1.getLong(_columnIndexOfCreatedAtService)
                        val _tmpCompanyUrl: String?
                        if (_stmt_1.isNull(_columnIndexOfCompanyUrl)) {
                            _tmpCompanyUrl = null
                        } else {
                            _tmpCompanyUrl = _stmt_1.getText(_columnIndexOfCompanyUrl)
                        }
                        val _tmpCompanyImageUrl: String?
                        if (_stmt_1.isNull(_columnIndexOfCompanyImageUrl)) {
                            _tmpCompanyImageUrl = null
                        } else {
                            _tmpCompanyImageUrl = _stmt_1.getText(_columnIndexOfCompanyImageUrl)
                        }
                        val _tmpFormADVPart2BUrl: String?
                        if (_stmt_1.isNull(_columnIndexOfFormADVPart2BUrl)) {
                            _tmpFormADVPart2BUrl = null
                        } else {
                            _tmpFormADVPart2BUrl = _stmt_1.getText(_columnIndexOfFormADVPart2BUrl)
                        }
                        val _tmpDeeplinkUrl: String?
                        if (_stmt_1.isNull(_columnIndexOfDeeplinkUrl)) {
                            _tmpDeeplinkUrl = null
                        } else {
                            _tmpDeeplinkUrl = _stmt_1.getText(_columnIndexOfDeeplinkUrl)
                        }
                        val _tmpLinks: List<LinkEntity>
                        val _tmp_1: String
                        // links is required text decoded into a list by the list converter, the
                        // same way as in the portfolio branch.
                        _tmp_1 = _stmt_1.getText(_columnIndexOfLinks)
                        _tmpLinks = dao.__objectListConverter.parseLinkList(_tmp_1)
                        val _tmpProduct: ProductEntity?
                        val _tmp_2: String?
                        if (_stmt_1.isNull(_columnIndexOfProduct)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt_1.getText(_columnIndexOfProduct)
                        }
                        _tmpProduct = if (_tmp_2 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeProduct(_tmp_2)
                        }
                        val _tmpSubscriptionOverview: SubscriptionOverviewEntity?
                        val _tmp_3: String?
                        if (_stmt_1.isNull(_columnIndexOfSubscriptionOverview)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt_1.getText(_columnIndexOfSubscriptionOverview)
                        }
                        _tmpSubscriptionOverview = if (_tmp_3 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeSubscriptionOverview(_tmp_3)
                        }
                        val _tmpDisclaimerPortfolio: DisclaimerEntity?
                        val _tmp_4: String?
                        if (_stmt_1.isNull(_columnIndexOfDisclaimerPortfolio)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt_1.getText(_columnIndexOfDisclaimerPortfolio)
                        }
                        _tmpDisclaimerPortfolio = if (_tmp_4 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeDisclaimer(_tmp_4)
                        }
                        val _tmpLastUpdatedAt: Long
                        // lastUpdatedAt is read as a required raw Long, as in the portfolio
                        // branch.
                        _tmpLastUpdatedAt = _stmt_1.getLong(_columnIndexOfLastUpdatedAt)
                        _result_1.add(TeamEntity(_tmpTeamKey, _tmpTitle, _tmpDescription, _tmpCreatedAtService, _tmpCompanyUrl, _tmpCompanyImageUrl, _tmpFormADVPart2BUrl, _tmpDeeplinkUrl, _tmpLinks, _tmpProduct, _tmpSubscriptionOverview, _tmpDisclaimerPortfolio, _tmpLastUpdatedAt))
                    }
                } finally {
                    // The statement is closed in finally on both normal and failing exits before
                    // the list is returned.
                    _stmt_1.close()
                }
                return _result_1
            }
            else -> {
                val _connection_2 = p0
                // Runs the same query as kind 1, but walks the rows twice so each team can be
                // paired with its main portfolios after those are loaded in a single call.
                val _stmt_2 = _connection_2.prepare("SELECT * FROM teams")
                val _result_2 = mutableListOf<TeamWithDetails>()
                try {
                    val _columnIndexOfTeamKey = getColumnIndexOrThrow(_stmt_2, "teamKey")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt_2, "title")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt_2, "description")
                    val _columnIndexOfCreatedAtService = getColumnIndexOrThrow(_stmt_2, "createdAtService")
                    val _columnIndexOfCompanyUrl = getColumnIndexOrThrow(_stmt_2, "companyUrl")
                    val _columnIndexOfCompanyImageUrl = getColumnIndexOrThrow(_stmt_2, "companyImageUrl")
                    val _columnIndexOfFormADVPart2BUrl = getColumnIndexOrThrow(_stmt_2, "formADVPart2BUrl")
                    val _columnIndexOfDeeplinkUrl = getColumnIndexOrThrow(_stmt_2, "deeplinkUrl")
                    val _columnIndexOfLinks = getColumnIndexOrThrow(_stmt_2, "links")
                    val _columnIndexOfProduct = getColumnIndexOrThrow(_stmt_2, "product")
                    val _columnIndexOfSubscriptionOverview = getColumnIndexOrThrow(_stmt_2, "subscriptionOverview")
                    val _columnIndexOfDisclaimerPortfolio = getColumnIndexOrThrow(_stmt_2, "disclaimerPortfolio")
                    val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt_2, "lastUpdatedAt")
                    // First pass collects the team keys so their main portfolios can be loaded in one go.
                    val _collectionMain = LongSparseArray<MutableList<MainPortfolioEntity>>()
                    // Each distinct team key gets one empty list. Because containsKey stops a
                    // repeated key from replacing its list, rows with keys 7, 9, 7 leave two
                    // entries, and both key-7 teams later read the same list.
                    while (_stmt_2.step()) {
                        val _key: Long
                        // The key is kept as the full Long here and in the lookup below, not the
                        // Int stored in the entity, so both passes address the map with the same
                        // values.
                        _key = _stmt_2.getLong(_columnIndexOfTeamKey)
                        if (!_collectionMain.containsKey(_key)) {
                            _collectionMain.put(_key, mutableListOf())
                        }
                    }
                    // reset() rewinds the statement to before its first row, so the second loop
                    // walks the same rows again from the start.
                    _stmt_2.reset()
                    // The relationship loader receives this connection and the map of keys to
                    // empty lists. The second pass reads each team's list back from the same map,
                    // so it must come after this call.
                    dao.fetchRelationshipMainPortfolios(_connection_2, _collectionMain)
                    // The second pass decodes each row exactly as in kind 1, then attaches the
                    // list found under that row's key.
                    while (_stmt_2.step()) {
                        val _tmpTeamKey: Int
                        _tmpTeamKey = _stmt_2.getLong(_columnIndexOfTeamKey).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt_2.getText(_columnIndexOfTitle)
                        val _tmpDescription: String
                        _tmpDescription = _stmt_2.getText(_columnIndexOfDescription)
                        val _tmpCreatedAtService: Long
                        _tmpCreatedAtService = _stmt_2.getLong(_columnIndexOfCreatedAtService)
                        val _tmpCompanyUrl: String?
                        if (_stmt_2.isNull(_columnIndexOfCompanyUrl)) {
                            _tmpCompanyUrl = null
                        } else {
                            _tmpCompanyUrl = _stmt_2.getText(_columnIndexOfCompanyUrl)
                        }
                        val _tmpCompanyImageUrl: String?
                        if (_stmt_2.isNull(_columnIndexOfCompanyImageUrl)) {
                            _tmpCompanyImageUrl = null
                        } else {
                            _tmpCompanyImageUrl = _stmt_2.getText(_columnIndexOfCompanyImageUrl)
                        }
                        val _tmpFormADVPart2BUrl: String?
                        if (_stmt_2.isNull(_columnIndexOfFormADVPart2BUrl)) {
                            _tmpFormADVPart2BUrl = null
                        } else {
                            _tmpFormADVPart2BUrl = _stmt_2.getText(_columnIndexOfFormADVPart2BUrl)
                        }
                        val _tmpDeeplinkUrl: String?
                        if (_stmt_2.isNull(_columnIndexOfDeeplinkUrl)) {
                            _tmpDeeplinkUrl = null
                        } else {
                            _tmpDeeplinkUrl = _stmt_2.getText(_columnIndexOfDeeplinkUrl)
                        }
                        val _tmpLinks: List<LinkEntity>
                        val _tmp_5: String
                        _tmp_5 = _stmt_2.getText(_columnIndexOfLinks)
                        // links, product, subscriptionOverview and disclaimerPortfolio follow the
                        // same required or NULL rules as in kind 1.
                        _tmpLinks = dao.__objectListConverter.parseLinkList(_tmp_5)
                        val _tmpProduct: ProductEntity?
                        val _tmp_6: String?
                        if (_stmt_2.isNull(_columnIndexOfProduct)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt_2.getText(_columnIndexOfProduct)
                        }
                        _tmpProduct = if (_tmp_6 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeProduct(_tmp_6)
                        }
                        val _tmpSubscriptionOverview: SubscriptionOverviewEntity?
                        val _tmp_7: String?
                        if (_stmt_2.isNull(_columnIndexOfSubscriptionOverview)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt_2.getText(_columnIndexOfSubscriptionOverview)
                        }
                        _tmpSubscriptionOverview = if (_tmp_7 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeSubscriptionOverview(_tmp_7)
                        }
                        val _tmpDisclaimerPortfolio: DisclaimerEntity?
                        val _tmp_8: String?
                        if (_stmt_2.isNull(_columnIndexOfDisclaimerPortfolio)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt_2.getText(_columnIndexOfDisclaimerPortfolio)
                        }
                        _tmpDisclaimerPortfolio = if (_tmp_8 == null) {
                            null
                        } else {
                            dao.__objectConverter.deserializeDisclaimer(_tmp_8)
                        }
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt_2.getLong(_columnIndexOfLastUpdatedAt)
                        val _item: TeamEntity
                        // The team is built with the same positional argument order as in kind 1.
                        _item = TeamEntity(_tmpTeamKey, _tmpTitle, _tmpDescription, _tmpCreatedAtService, _tmpCompanyUrl, _tmpCompanyImageUrl, _tmpFormADVPart2BUrl, _tmpDeeplinkUrl, _tmpLinks, _tmpProduct, _tmpSubscriptionOverview, _tmpDisclaimerPortfolio, _tmpLastUpdatedAt)
                        val _tmpMainPortfoliosCollection: MutableList<MainPortfolioEntity>
                        // checkNotNull throws IllegalStateException when the key has no entry.
                        // Every key was added in the first pass, so the lookup succeeds as long as
                        // the map still holds that key after the loader runs.
                        _tmpMainPortfoliosCollection = checkNotNull(_collectionMain.get(_stmt_2.getLong(_columnIndexOfTeamKey)))
                        // For rows with the same key, _collectionMain.get returns the same list
                        // object, and that object is what goes into each TeamWithDetails.
                        _result_2.add(TeamWithDetails(_item, _tmpMainPortfoliosCollection))
                    }
                } finally {
                    // Closing in finally releases the statement after both passes, or when either
                    // pass or the loader throws.
                    _stmt_2.close()
                }
                // The result holds one TeamWithDetails per team row, in step() order, including
                // teams whose portfolio list stays empty.
                return _result_2
            }
        }
    }
}
