/*
 * Maps rows from two tables into entity objects for the dao, and _queryIndex picks which query
 * runs: 0 reads every row of main_portfolios into a list of MainPortfolioEntity, and any other
 * value reads the DiscoverPortfolioEntity row with id 0, or null if there is none. Each branch
 * prepares a statement on the given connection and looks up every column position by name before
 * the first step. It then turns text columns into lists and objects through converter objects held
 * on the dao, and closes the statement in a finally block. invoke is typed Any?, so the caller
 * must cast the result to the shape that matches the index it passed.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.CurrentHoldingEntity
import finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.DiscoverTaggedPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

// Runs one of the DiscoverPortfolioDao_Impl queries on a connection, chosen by _queryIndex
@OptIn(ExperimentalTime::class)
@Suppress("UNCHECKED_CAST")
public class DiscoverPortfolioQueryFunction(
  public val `dao`: DiscoverPortfolioDao_Impl,
  public val _queryIndex: Int,
) : Function1<SQLiteConnection, Any?> {
  /**
   * Returns a List<MainPortfolioEntity> for index 0 and a DiscoverPortfolioEntity? for every other
   * value, including negative or unknown indexes, because the else branch catches them all.
   */
  public override operator fun invoke(connection: SQLiteConnection): Any? {
    when (_queryIndex) {
      0 -> {
        // The run block keeps the statement in scope for the finally below, so the statement is
        // closed before the built value is handed back.
        val _stmtAndReturnType: Any = run {
          // There is no WHERE or ORDER BY, so every row is read in whatever order SQLite returns
          // them; an empty table yields an empty list, never null.
          val _sql: String = "SELECT * FROM main_portfolios"
          val _stmt: SQLiteStatement = connection.prepare(_sql)
          try {
            // getColumnIndexOrThrow fails at once if a named column is missing from the result,
            // for example after a column rename. Positions are resolved once here, so the row loop
            // below reads only by index.
            val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
            val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
            val _columnIndexOfTeam: Int = getColumnIndexOrThrow(_stmt, "team")
            val _columnIndexOfHoldings: Int = getColumnIndexOrThrow(_stmt, "holdings")
            val _columnIndexOfStats: Int = getColumnIndexOrThrow(_stmt, "stats")
            val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
            val _columnIndexOfSubscriberOverview: Int = getColumnIndexOrThrow(_stmt,
                "subscriberOverview")
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfUnlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
            // The columns from autoPilotMasterPortfolioKey through priority are not set on
            // MainPortfolioEntity directly; they feed the nested AutoPilotMasterPortfolioEntity
            // built further down.
            val _columnIndexOfAutoPilotMasterPortfolioKey: Int = getColumnIndexOrThrow(_stmt,
                "autoPilotMasterPortfolioKey")
            val _columnIndexOfTeamKey: Int = getColumnIndexOrThrow(_stmt, "teamKey")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "profileImageUrl")
            val _columnIndexOfCardImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardImageUrl")
            val _columnIndexOfSourceDescription: Int = getColumnIndexOrThrow(_stmt,
                "sourceDescription")
            val _columnIndexOfTradeDelayTime: Int = getColumnIndexOrThrow(_stmt, "tradeDelayTime")
            val _columnIndexOfProfileImageLargeUrl: Int = getColumnIndexOrThrow(_stmt,
                "profileImageLargeUrl")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
            val _columnIndexOfDeeplinkUrl: Int = getColumnIndexOrThrow(_stmt, "deeplinkUrl")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
            val _result: MutableList<MainPortfolioEntity> = mutableListOf()
            // Each step call moves to the next row and returns false after the last one, so
            // exactly one entity is added per row.
            while (_stmt.step()) {
              val _item: MainPortfolioEntity
              val _tmpPortfolioKey: Int
              // The key is stored as a 64-bit integer and narrowed with toInt, which keeps only
              // the low 32 bits.
              _tmpPortfolioKey = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
              val _tmpTags: List<String>
              val _tmp: String
              // tags has no isNull check because the entity field is a non-null list; the dao's
              // string list converter turns the stored text into that list.
              _tmp = _stmt.getText(_columnIndexOfTags)
              _tmpTags = this@DiscoverPortfolioQueryFunction.`dao`.__stringListConverter.parseStringList(_tmp)
              val _tmpTeam: TeamItemEntity?
              val _tmp_1: String?
              if (_stmt.isNull(_columnIndexOfTeam)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfTeam)
              }
              _tmpTeam = _tmp_1?.let {
                this@DiscoverPortfolioQueryFunction.`dao`.__objectConverter.deserializeTeamItem(it)
              }
              val _tmpHoldings: List<CurrentHoldingEntity>
              val _tmp_2: String
              // holdings, stats and links are read without null checks because their entity fields
              // are non-null; each text column goes through its own converter method.
              _tmp_2 = _stmt.getText(_columnIndexOfHoldings)
              _tmpHoldings = this@DiscoverPortfolioQueryFunction.`dao`.__objectListConverter.parseCurrentHoldingList(_tmp_2)
              val _tmpStats: StatsEntity
              val _tmp_3: String
              _tmp_3 = _stmt.getText(_columnIndexOfStats)
              _tmpStats = this@DiscoverPortfolioQueryFunction.`dao`.__objectConverter.deserializeStats(_tmp_3)
              val _tmpLinks: List<LinkEntity>
              val _tmp_4: String
              _tmp_4 = _stmt.getText(_columnIndexOfLinks)
              _tmpLinks = this@DiscoverPortfolioQueryFunction.`dao`.__objectListConverter.parseLinkList(_tmp_4)
              val _tmpSubscriberOverview: SubscriptionOverviewEntity?
              val _tmp_5: String?
              if (_stmt.isNull(_columnIndexOfSubscriberOverview)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfSubscriberOverview)
              }
              _tmpSubscriberOverview = _tmp_5?.let {
                this@DiscoverPortfolioQueryFunction.`dao`.__objectConverter.deserializeSubscriptionOverview(it)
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
              _tmpUnlocked = _tmp_6?.let { it != 0 }
              val _tmpLastUpdatedAt: Long
              // lastUpdatedAt is a non-null raw Long and is passed through without a converter,
              // unlike createdAt below, which becomes an Instant.
              _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
              // The nested portfolio is null only when all thirteen of its columns are NULL. A
              // single non-null column, even priority alone, sends the row to the else branch,
              // which builds an AutoPilotMasterPortfolioEntity.
              val _tmpAutoPilotMasterPortfolio: AutoPilotMasterPortfolioEntity?
              if (
                  _stmt.isNull(_columnIndexOfAutoPilotMasterPortfolioKey) &&
                      _stmt.isNull(_columnIndexOfTeamKey) && _stmt.isNull(_columnIndexOfTitle) &&
                      _stmt.isNull(_columnIndexOfProfileImageUrl) &&
                      _stmt.isNull(_columnIndexOfCardImageUrl) &&
                      _stmt.isNull(_columnIndexOfSourceDescription) &&
                      _stmt.isNull(_columnIndexOfTradeDelayTime) &&
                      _stmt.isNull(_columnIndexOfProfileImageLargeUrl) &&
                      _stmt.isNull(_columnIndexOfDescription) &&
                      _stmt.isNull(_columnIndexOfSubtitle) &&
                      _stmt.isNull(_columnIndexOfDeeplinkUrl) &&
                      _stmt.isNull(_columnIndexOfCreatedAt) && _stmt.isNull(_columnIndexOfPriority)
                  ) {
                _tmpAutoPilotMasterPortfolio = null
              } else {
                // The _1 suffix keeps this key apart from the outer _tmpPortfolioKey, which
                // belongs to the MainPortfolioEntity in the same loop body.
                val _tmpPortfolioKey_1: Int
                _tmpPortfolioKey_1 =
                    _stmt.getLong(_columnIndexOfAutoPilotMasterPortfolioKey).toInt()
                // teamKey and every field after it are nullable, so each one checks isNull on its
                // own before it is read.
                val _tmpTeamKey: Int?
                val _tmp_7: Int?
                if (_stmt.isNull(_columnIndexOfTeamKey)) {
                  _tmp_7 = null
                } else {
                  _tmp_7 = _stmt.getLong(_columnIndexOfTeamKey).toInt()
                }
                _tmpTeamKey = _tmp_7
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
                val _tmpCreatedAt: Instant?
                val _tmp_8: Long?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                  _tmp_8 = null
                } else {
                  _tmp_8 = _stmt.getLong(_columnIndexOfCreatedAt)
                }
                // The instant converter receives null when createdAt is NULL, and its result is
                // stored as a nullable Instant, so no non-null check is made here.
                _tmpCreatedAt = this@DiscoverPortfolioQueryFunction.`dao`.__instantConverter.toInstant(_tmp_8)
                val _tmpPriority: Int?
                if (_stmt.isNull(_columnIndexOfPriority)) {
                  _tmpPriority = null
                } else {
                  // priority is narrowed from Long to Int in the same way as the keys.
                  _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                }
                _tmpAutoPilotMasterPortfolio =
                    AutoPilotMasterPortfolioEntity(autoPilotMasterPortfolioKey = _tmpPortfolioKey_1,
                    teamKey = _tmpTeamKey, title = _tmpTitle,
                    profileImageUrl = _tmpProfileImageUrl, cardImageUrl = _tmpCardImageUrl,
                    sourceDescription = _tmpSourceDescription, tradeDelayTime = _tmpTradeDelayTime,
                    profileImageLargeUrl = _tmpProfileImageLargeUrl,
                    description = _tmpDescription, subtitle = _tmpSubtitle,
                    deeplinkUrl = _tmpDeeplinkUrl, createdAt = _tmpCreatedAt, priority =
                        _tmpPriority)
              }
              // autopilotMasterPortfolio receives either the null from the all-NULL check or the
              // object built in the else branch.
              _item = MainPortfolioEntity(portfolioKey = _tmpPortfolioKey, tags = _tmpTags,
                  team = _tmpTeam, holdings = _tmpHoldings, autopilotMasterPortfolio =
                      _tmpAutoPilotMasterPortfolio, stats = _tmpStats, links = _tmpLinks,
                  subscriberOverview = _tmpSubscriberOverview, visibility = _tmpVisibility,
                  unlocked = _tmpUnlocked, lastUpdatedAt = _tmpLastUpdatedAt)
              _result.add(_item)
            }
            _result
          } finally {
            // Closing in finally releases the statement both on success and when a column lookup
            // or converter throws; in that case the exception still reaches the caller.
            _stmt.close()
          }
        }
        return _stmtAndReturnType
      }
      else -> {
        // Every index other than 0 lands here.
        val _stmtAndReturnType_1: Any? = run {
          // The filter id = 0 targets one fixed row, so this branch reads at most one record; a
          // missing row gives null.
          val _sql_1: String = "SELECT * FROM DiscoverPortfolioEntity where id = 0"
          val _stmt_1: SQLiteStatement = connection.prepare(_sql_1)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
            val _columnIndexOfTagged: Int = getColumnIndexOrThrow(_stmt_1, "tagged")
            val _columnIndexOfTrending: Int = getColumnIndexOrThrow(_stmt_1, "trending")
            val _columnIndexOfPopular: Int = getColumnIndexOrThrow(_stmt_1, "popular")
            val _columnIndexOfNew: Int = getColumnIndexOrThrow(_stmt_1, "new")
            val _columnIndexOfFilterKey: Int = getColumnIndexOrThrow(_stmt_1, "filterKey")
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdatedAt")
            val _result_1: DiscoverPortfolioEntity?
            if (_stmt_1.step()) {
              val _tmpId: Int
              _tmpId = _stmt_1.getLong(_columnIndexOfId).toInt()
              val _tmpTagged: List<DiscoverTaggedPortfolioEntity>
              val _tmp_9: String
              _tmp_9 = _stmt_1.getText(_columnIndexOfTagged)
              // tagged, trending, popular and new have no null checks because their entity fields
              // are non-null lists; each one is parsed from its stored text.
              _tmpTagged = this@DiscoverPortfolioQueryFunction.`dao`.__objectListConverter.parseDiscoverTaggedPortfolioList(_tmp_9)
              val _tmpTrending: List<Int>
              val _tmp_10: String
              _tmp_10 = _stmt_1.getText(_columnIndexOfTrending)
              // trending, popular and new all share the dao's int list converter; only tagged uses
              // the object list converter.
              _tmpTrending = this@DiscoverPortfolioQueryFunction.`dao`.__intListConverter.toIntList(_tmp_10)
              val _tmpPopular: List<Int>
              val _tmp_11: String
              _tmp_11 = _stmt_1.getText(_columnIndexOfPopular)
              _tmpPopular = this@DiscoverPortfolioQueryFunction.`dao`.__intListConverter.toIntList(_tmp_11)
              val _tmpNew: List<Int>
              val _tmp_12: String
              _tmp_12 = _stmt_1.getText(_columnIndexOfNew)
              _tmpNew = this@DiscoverPortfolioQueryFunction.`dao`.__intListConverter.toIntList(_tmp_12)
              val _tmpFilterKey: String?
              if (_stmt_1.isNull(_columnIndexOfFilterKey)) {
                _tmpFilterKey = null
              } else {
                _tmpFilterKey = _stmt_1.getText(_columnIndexOfFilterKey)
              }
              val _tmpLastUpdatedAt: Long
              // lastUpdatedAt is a raw Long with no converter, matching how the main_portfolios
              // branch reads it.
              _tmpLastUpdatedAt = _stmt_1.getLong(_columnIndexOfLastUpdatedAt)
              _result_1 = DiscoverPortfolioEntity(id = _tmpId, tagged = _tmpTagged, trending =
                  _tmpTrending, popular = _tmpPopular, new = _tmpNew, filterKey = _tmpFilterKey,
                  lastUpdatedAt = _tmpLastUpdatedAt)
            } else {
              _result_1 = null
            }
            _result_1
          } finally {
            // The finally close applies here too, so the statement is released even when a
            // converter throws partway through the row.
            _stmt_1.close()
          }
        }
        return _stmtAndReturnType_1
      }
    }
  }
}
