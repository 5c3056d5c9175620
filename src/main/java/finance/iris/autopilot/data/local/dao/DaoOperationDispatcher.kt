/*
 * Runs one database operation, chosen by an integer code, on an SQLiteConnection that is passed in
 * when the object is invoked. Most codes are writes: the DAO implementation held in target hands
 * argument to one of its insert adapter fields. Codes 1, 5, 20 and 26 are reads: target is the key
 * bound into a query, and argument is the DAO whose converters or helpers turn the columns into
 * entities. Code 25 runs SQL text held in target, binding the numbers in argument to its
 * placeholders. Each code requires a matching pair of target and argument types, and the cast
 * fails at run time when they don't match.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity
import finance.iris.autopilot.data.local.entities.pilot.CacheKeysEntity
import finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.LimitAndOffsetWithTeams
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsLeaderboardEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamPortfolioCrossRef
import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity
import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity

/**
 * opCode picks the branch, while target and argument have no fixed type and change meaning from
 * branch to branch. A caller must pass exactly the types that branch casts to, or invoke throws
 * ClassCastException before it touches the database.
 */
public class DaoOperationDispatcher(
  public val opCode: Int,
  public val target: Any?,
  public val argument: Any?,
) : Function1<SQLiteConnection, Any?> {
  /**
   * Returns Unit for writes and for code 25, a nullable entity for codes 1, 20 and 26, and a list
   * for code 5. Nothing here opens a transaction, so grouping several calls atomically is the
   * caller's job.
   */
  public override fun invoke(p1: SQLiteConnection): Any? {
    when (opCode) {
      0 -> {
        // Write branches all follow this shape: cast target to the DAO implementation, cast
        // argument to the row or rows, and return the adapter's Unit so that every branch yields
        // an Any? value.
        val _result: Unit = (target as TeamDao_Impl).`__insertAdapterOfTeamEntity`.insert(p1,
            argument as List<TeamEntity>)
        return _result
      }
      1 -> {
        // In the read branches the roles are swapped compared with the writes: target is the key
        // to bind, and argument is the DAO.
        val _type: String = target as String
        val _dao: CacheKeysDao_Impl = argument as CacheKeysDao_Impl
        val _stmt: SQLiteStatement =
            p1.prepare("SELECT * FROM CacheKeysEntity WHERE type = ? LIMIT 1")
        try {
          _stmt.bindText(1, _type)
          // Column indexes are looked up by name before stepping, so a table that lacks any of
          // these columns throws here even when no row matches.
          val _columnIndexOfKeys: Int = getColumnIndexOrThrow(_stmt, "keys")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
          val _result: CacheKeysEntity?
          if (_stmt.step()) {
            val _keysText: String = _stmt.getText(_columnIndexOfKeys)
            // The keys column is stored as text, and the DAO's converter turns it into the
            // List<Int> the entity expects.
            val _keys: List<Int> = _dao.`intListConverter`.toIntList(_keysText)
            val _tmpType: String = _stmt.getText(_columnIndexOfType)
            val _lastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
            _result = CacheKeysEntity(_keys, _tmpType, _lastUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Running in finally closes the statement on every path, including the early return and
          // any exception from binding or from the converter.
          _stmt.close()
        }
      }
      2 -> {
        val _result: Unit = (target as
            CacheKeysDao_Impl).`__insertAdapterOfCacheKeysEntity`.insert(p1, argument as
            CacheKeysEntity)
        return _result
      }
      3 -> {
        val _result: Unit = (target as
            DisclaimerDao_Impl).`__insertAdapterOfDisclaimerEntity`.insert(p1, argument as
            DisclaimerEntity)
        return _result
      }
      4 -> {
        val _result: Unit = (target as
            DiscoverPortfolioDao_Impl).`__insertAdapterOfStatsLeaderboardEntity`.insert(p1,
            argument as StatsLeaderboardEntity)
        return _result
      }
      5 -> {
        val _filterKey: String? = target as String?
        val _dao: DiscoverPortfolioDao_Impl = argument as DiscoverPortfolioDao_Impl
        val _stmt: SQLiteStatement =
            p1.prepare("SELECT * FROM StatsLeaderboardEntity where filterKey = ?")
        try {
          if (_filterKey == null) {
            // bindText takes a non-null String, so a null key goes through bindNull instead.
            _stmt.bindNull(1)
          } else {
            _stmt.bindText(1, _filterKey)
          }
          val _columnIndexOfLeaderboardKey: Int = getColumnIndexOrThrow(_stmt, "leaderboardKey")
          val _columnIndexOfSpan: Int = getColumnIndexOrThrow(_stmt, "span")
          val _columnIndexOfFilterKey: Int = getColumnIndexOrThrow(_stmt, "filterKey")
          val _columnIndexOfPortfolioKeys: Int = getColumnIndexOrThrow(_stmt, "portfolioKeys")
          val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
          // Matching rows are appended in the order step() yields them. When nothing matches, the
          // result is an empty list, not null.
          val _result: MutableList<StatsLeaderboardEntity> = ArrayList()
          while (_stmt.step()) {
            val _leaderboardKey: String = _stmt.getText(_columnIndexOfLeaderboardKey)
            val _span: String = _stmt.getText(_columnIndexOfSpan)
            // Only filterKey is checked with isNull before it is read; the other text columns are
            // read directly.
            val _tmpFilterKey: String? = if (_stmt.isNull(_columnIndexOfFilterKey)) null else
                _stmt.getText(_columnIndexOfFilterKey)
            val _portfolioKeysText: String = _stmt.getText(_columnIndexOfPortfolioKeys)
            // portfolioKeys is stored as text and becomes List<Int> through the DAO's converter,
            // as the keys column does in code 1.
            val _portfolioKeys: List<Int> = _dao.`__intListConverter`.toIntList(_portfolioKeysText)
            val _lastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
            _result.add(StatsLeaderboardEntity(_leaderboardKey, _span, _tmpFilterKey,
                _portfolioKeys, _lastUpdatedAt))
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _result: Unit = (target as
            DiscoverPortfolioDao_Impl).`__insertAdapterOfDiscoverPortfolioEntity`.insert(p1,
            argument as DiscoverPortfolioEntity)
        return _result
      }
      7 -> {
        val _result: Unit = (target as
            HomeDao_Impl).`__insertAdapterOfSlaveAutoPilotPortfoliosGetEntity`.insert(p1, argument as
            SlaveAutoPilotPortfoliosGetEntity)
        return _result
      }
      8 -> {
        val _result: Unit = (target as
            HomeDao_Impl).`__insertAdapterOfSlavePerformancesGetEntity`.insert(p1, argument as
            SlavePerformancesGetEntity)
        return _result
      }
      9 -> {
        val _result: Unit = (target as
            HomeDao_Impl).`__insertAdapterOfRecurringInvestmentEntity`.insert(p1, argument as List<RecurringInvestmentEntity>)
        return _result
      }
      10 -> {
        val _result: Unit = (target as
            InstitutionDao_Impl).`__insertAdapterOfInstitutionEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      11 -> {
        val _result: Unit = (target as
            InstitutionDao_Impl).`__insertAdapterOfInstitutionKycEntity`.insert(p1,
            argument as InstitutionKycEntity)
        return _result
      }
      12 -> {
        val _result: Unit = (target as
            MobileAppDao_Impl).`__insertAdapterOfMobileAppEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      13 -> {
        val _result: Unit = (target as
            NewPositionDao_Impl).`__insertAdapterOfNewPositionEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      14 -> {
        val _result: Unit = (target as
            PaymentMethodDao_Impl).`__insertAdapterOfPaymentMethodEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      15 -> {
        val _result: Unit = (target as
            PaymentMethodDao_Impl).`__insertAdapterOfPaymentMethodResponseEntity`.insert(p1,
            argument as PaymentMethodResponseEntity)
        return _result
      }
      16 -> {
        // This adapter takes a list here and a single entity in the next branch, so codes 16 and
        // 17 write the same table in bulk or one row at a time.
        val _result: Unit = (target as
            PaywallChallengeDao_Impl).`__insertAdapterOfPaywallChallengeEntity`.insert(p1,
            argument as List<PaywallChallengeEntity>)
        return _result
      }
      17 -> {
        val _result: Unit = (target as
            PaywallChallengeDao_Impl).`__insertAdapterOfPaywallChallengeEntity`.insert(p1,
            argument as PaywallChallengeEntity)
        return _result
      }
      18 -> {
        val _result: Unit = (target as
            PortfolioDao_Impl).`__insertAdapterOfPortfolioFinancialInfoClientEntity`.insert(p1,
            argument as PortfolioFinancialInfoClientEntity)
        return _result
      }
      19 -> {
        val _result: Unit = (target as
            ReferralFriendsDao_Impl).`__insertAdapterOfReferralFriendsEntity`.insert(p1,
            argument as ReferralFriendsEntity)
        return _result
      }
      20 -> {
        val _subscriptionId: String = target as String
        val _dao: SubscriptionDao_Impl = argument as SubscriptionDao_Impl
        val _stmt: SQLiteStatement =
            p1.prepare("SELECT * FROM UpgradePlanSubscriptionInfoEntity WHERE subscriptionId = ?")
        try {
          _stmt.bindText(1, _subscriptionId)
          val _columnIndexOfAmountDue: Int = getColumnIndexOrThrow(_stmt, "amountDue")
          val _columnIndexOfDaysCredited: Int = getColumnIndexOrThrow(_stmt, "daysCredited")
          val _columnIndexOfAmountCredited: Int = getColumnIndexOrThrow(_stmt, "amountCredited")
          val _columnIndexOfPrices: Int = getColumnIndexOrThrow(_stmt, "prices")
          val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
          val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
          val _result: UpgradePlanSubscriptionInfoEntity?
          if (_stmt.step()) {
            val _amountDue: Double = _stmt.getDouble(_columnIndexOfAmountDue)
            // The integer column is read as a Long and narrowed with toInt(), so a stored value
            // outside the Int range would wrap; for example, 2147483648 becomes -2147483648.
            val _daysCredited: Int = _stmt.getLong(_columnIndexOfDaysCredited).toInt()
            val _amountCredited: Double = _stmt.getDouble(_columnIndexOfAmountCredited)
            // When prices is NULL, the converter is never called and the entity gets a null list.
            // Only non-null text goes through parsePriceList.
            val _pricesText: String? = if (_stmt.isNull(_columnIndexOfPrices)) null else
                _stmt.getText(_columnIndexOfPrices)
            val _prices: List<PriceEntity>? = if (_pricesText != null)
                _dao.`__objectListConverter`.parsePriceList(_pricesText) else null
            val _tmpSubscriptionId: String = _stmt.getText(_columnIndexOfSubscriptionId)
            val _lastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
            _result = UpgradePlanSubscriptionInfoEntity(_amountDue, _daysCredited,
                _amountCredited, _prices, _tmpSubscriptionId, _lastUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      21 -> {
        val _result: Unit = (target as
            SubscriptionDao_Impl).`__insertAdapterOfSubscriptionEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      22 -> {
        val _result: Unit = (target as
            SubscriptionDao_Impl).`__insertAdapterOfUpgradePlanSubscriptionInfoEntity`.insert(p1,
            argument as UpgradePlanSubscriptionInfoEntity)
        return _result
      }
      23 -> {
        val _result: Unit = (target as
            SupportDao_Impl).`__insertAdapterOfCustomerSupportAdminEntity`.insert(p1,
            argument as CustomerSupportAdminEntity)
        return _result
      }
      24 -> {
        val _result: Unit = (target as
            TeamDao_Impl).`__insertAdapterOfTeamPortfolioCrossRef`.insert(p1,
            argument as TeamPortfolioCrossRef)
        return _result
      }
      25 -> {
        // target holds the SQL text, argument the ids bound to its placeholders
        val _result: Unit = Unit
        val _stmt: SQLiteStatement = p1.prepare(target as String)
        try {
          // Placeholders are numbered from 1, and the index advances once per item: ids [7, 9]
          // bind 7 to the first ? and 9 to the second. An empty list binds nothing.
          var _argIndex: Int = 1
          for (_item: Number in argument as List<Number>) {
            // Each Number is narrowed to Int before being bound as a long, so a fractional value
            // loses its fraction; for example, 4.7 is bound as 4.
            _stmt.bindLong(_argIndex, _item.toInt().toLong())
            _argIndex++
          }
          // A single step() executes the statement. Any row it might produce is ignored, and Unit
          // is returned.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return _result
      }
      26 -> {
        val _offsetId: String = target as String
        val _dao: TeamDao_Impl = argument as TeamDao_Impl
        val _stmt: SQLiteStatement =
            p1.prepare("SELECT * FROM LimitAndOffsetEntity where offsetId = ?")
        try {
          _stmt.bindText(1, _offsetId)
          val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
          val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
          val _columnIndexOfOffsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
          val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
          // First pass collects the offset ids so the related teams can be loaded in one go
          val _collectionTeams: ArrayMap<String, MutableList<TeamEntity>> = ArrayMap()
          // The containsKey check adds each offset id only once, so several rows that share an id
          // map to one shared list.
          while (_stmt.step()) {
            val _key: String = _stmt.getText(_columnIndexOfOffsetId)
            if (!_collectionTeams.containsKey(_key)) {
              _collectionTeams.put(_key, ArrayList())
            }
          }
          // reset() rewinds the statement so that the step() below reads the first row again;
          // without it, that step() would find the cursor already exhausted. Bound parameters keep
          // their values across reset().
          _stmt.reset()
          // The helper receives the connection and the map, and the lists stored under each key
          // are read below as that row's teams.
          _dao.fetchTeamsForOffsetIds(p1, _collectionTeams)
          val _result: LimitAndOffsetWithTeams?
          if (_stmt.step()) {
            val _offset: Int = _stmt.getLong(_columnIndexOfOffset).toInt()
            val _limit: Int = _stmt.getLong(_columnIndexOfLimit).toInt()
            val _tmpOffsetId: String = _stmt.getText(_columnIndexOfOffsetId)
            val _lastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
            val _entity: LimitAndOffsetEntity =
                LimitAndOffsetEntity(_offset, _limit, _tmpOffsetId, _lastUpdatedAt)
            val _key: String = _stmt.getText(_columnIndexOfOffsetId)
            // getValue throws on a missing key. The first pass put every offset id returned by
            // this same query into the map, so the key read here is always present.
            val _teams: MutableList<TeamEntity> = _collectionTeams.getValue(_key)
            _result = LimitAndOffsetWithTeams(_entity, _teams)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      27 -> {
        val _result: Unit = (target as
            TradeHistoryDao_Impl).`tradeHistoryInsertAdapter`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      28 -> {
        val _result: Unit = (target as
            UserContactDao_Impl).`__insertAdapterOfUserContactEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
      else -> {
        val _result: Unit = (target as
            UserEngagementDao_Impl).`__insertAdapterOfPromptEntity`.insert(p1,
            argument as List<Nothing>)
        return _result
      }
    }
  }
}
