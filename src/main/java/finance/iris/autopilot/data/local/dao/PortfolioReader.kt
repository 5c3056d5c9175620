/*
 * Reads the single row stored for one portfolio key from one of three tables, chosen by mode, and
 * turns it into an entity, or returns null when no row matches. Each branch prepares a statement,
 * binds the key, looks up column positions by name, builds the result, and closes the statement in
 * a finally block. The state branch and the client branch walk the matching rows twice. The first
 * pass gathers keys into a LongSparseArray, which the DAO's loader then fills with related
 * FinancialInfoEntity values. After a reset, the second pass builds the result. Stored text for
 * nested objects, lists and the tier enum is turned into objects through converters and helpers
 * held by the DAO.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.broker.AccountRestrictionEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.HttpPortfolioInstructionsEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioLPOAStatusEntity
import finance.iris.autopilot.domain.full.models.home.AccountTier
import kotlin.time.Instant

// Loads the row for one portfolio key; mode 0 reads the financial info state, 1 the financial info,
// any other value the client instructions, each with its related financial info where present.
class PortfolioReader(val portfolioKey: Int, val dao: PortfolioDao_Impl, val mode: Int) : (SQLiteConnection) -> Any? {
    /**
     * The return type is Any?, so callers must cast by mode: 1 yields FinancialInfoEntity?, 0
     * yields FinancialInfoStateWithDataEntity?, and any other value, such as 2 or -1, yields
     * PortfolioInstructionsWithDataEntity?.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (mode) {
          1 -> {
            val _sql: String = "SELECT * FROM FinancialInfoEntity WHERE portfolioKey = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            return try {
              var _argIndex: Int = 1
              // SQLite argument positions start at 1, so the key fills the single placeholder. The
              // Int key is widened to Long because binding only takes Long.
              _stmt.bindLong(_argIndex, portfolioKey.toLong())
              // Column positions are resolved once before stepping, and getColumnIndexOrThrow
              // fails at once if the table lacks any of the named columns.
              val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
              val _columnIndexOfPortfolioName: Int = getColumnIndexOrThrow(_stmt, "portfolioName")
              val _columnIndexOfAmountPending: Int = getColumnIndexOrThrow(_stmt, "amountPending")
              val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
              val _columnIndexOfAutoPilotBuyingPower: Int = getColumnIndexOrThrow(_stmt, "autoPilotBuyingPower")
              val _columnIndexOfBuyingPower: Int = getColumnIndexOrThrow(_stmt, "buyingPower")
              val _columnIndexOfLastHardCheckAt: Int = getColumnIndexOrThrow(_stmt, "lastHardCheckAt")
              val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "accountType")
              val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
              val _columnIndexOfLpoaStatus: Int = getColumnIndexOrThrow(_stmt, "lpoaStatus")
              val _columnIndexOfInstitutionKey: Int = getColumnIndexOrThrow(_stmt, "institutionKey")
              val _columnIndexOfAccountRestriction: Int = getColumnIndexOrThrow(_stmt, "accountRestriction")
              val _columnIndexOfAccountTier: Int = getColumnIndexOrThrow(_stmt, "accountTier")
              // Only the first row is read: a missing row gives null, and any further rows with
              // the same key are ignored.
              val _result: FinancialInfoEntity?
              if (_stmt.step()) {
                val _tmpPortfolioKey: Int?
                if (_stmt.isNull(_columnIndexOfPortfolioKey)) {
                  _tmpPortfolioKey = null
                } else {
                  // Integer columns come back as Long and are narrowed with toInt, which wraps any
                  // value outside the Int range.
                  _tmpPortfolioKey = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                }
                val _tmpPortfolioName: String?
                if (_stmt.isNull(_columnIndexOfPortfolioName)) {
                  _tmpPortfolioName = null
                } else {
                  _tmpPortfolioName = _stmt.getText(_columnIndexOfPortfolioName)
                }
                val _tmpAmountPending: Double?
                if (_stmt.isNull(_columnIndexOfAmountPending)) {
                  _tmpAmountPending = null
                } else {
                  _tmpAmountPending = _stmt.getDouble(_columnIndexOfAmountPending)
                }
                val _tmpBrokerName: String?
                if (_stmt.isNull(_columnIndexOfBrokerName)) {
                  _tmpBrokerName = null
                } else {
                  _tmpBrokerName = _stmt.getText(_columnIndexOfBrokerName)
                }
                val _tmpAutoPilotBuyingPower: Double?
                if (_stmt.isNull(_columnIndexOfAutoPilotBuyingPower)) {
                  _tmpAutoPilotBuyingPower = null
                } else {
                  _tmpAutoPilotBuyingPower = _stmt.getDouble(_columnIndexOfAutoPilotBuyingPower)
                }
                val _tmpBuyingPower: Double?
                if (_stmt.isNull(_columnIndexOfBuyingPower)) {
                  _tmpBuyingPower = null
                } else {
                  _tmpBuyingPower = _stmt.getDouble(_columnIndexOfBuyingPower)
                }
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfLastHardCheckAt)) {
                  _tmp = null
                } else {
                  _tmp = _stmt.getLong(_columnIndexOfLastHardCheckAt)
                }
                // The nullable raw Long goes straight to the DAO's instant converter, which
                // decides what a null time becomes.
                val _tmpLastHardCheckAt: Instant? = dao.__instantConverter.toInstant(_tmp)
                val _tmpAccountType: String?
                if (_stmt.isNull(_columnIndexOfAccountType)) {
                  _tmpAccountType = null
                } else {
                  _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
                }
                val _tmpLastUpdatedAt: Long
                // lastUpdatedAt is read without an isNull check because the entity field is a
                // non-null Long.
                _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                val _tmpLpoaStatus: PortfolioLPOAStatusEntity?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfLpoaStatus)) {
                  _tmp_1 = null
                } else {
                  _tmp_1 = _stmt.getText(_columnIndexOfLpoaStatus)
                }
                // The object converter is only called with non-null text, and a null column leaves
                // the field null.
                if (_tmp_1 == null) {
                  _tmpLpoaStatus = null
                } else {
                  _tmpLpoaStatus = dao.__objectConverter.deserializePortfolioLPOAStatus(_tmp_1)
                }
                val _tmpInstitutionKey: Int?
                if (_stmt.isNull(_columnIndexOfInstitutionKey)) {
                  _tmpInstitutionKey = null
                } else {
                  _tmpInstitutionKey = _stmt.getLong(_columnIndexOfInstitutionKey).toInt()
                }
                val _tmpAccountRestriction: AccountRestrictionEntity?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfAccountRestriction)) {
                  _tmp_2 = null
                } else {
                  _tmp_2 = _stmt.getText(_columnIndexOfAccountRestriction)
                }
                if (_tmp_2 == null) {
                  _tmpAccountRestriction = null
                } else {
                  _tmpAccountRestriction = dao.__objectConverter.deserializeAccountRestriction(_tmp_2)
                }
                val _tmpAccountTier: AccountTier?
                if (_stmt.isNull(_columnIndexOfAccountTier)) {
                  _tmpAccountTier = null
                } else {
                  // Stored tier text is mapped to AccountTier through the DAO's companion helper,
                  // and only a non-null column reaches it.
                  _tmpAccountTier = PortfolioDao_Impl.__AccountTier_stringToEnum(_stmt.getText(_columnIndexOfAccountTier))
                }
                _result = FinancialInfoEntity(
                  portfolioKey = _tmpPortfolioKey,
                  portfolioName = _tmpPortfolioName,
                  amountPending = _tmpAmountPending,
                  brokerName = _tmpBrokerName,
                  autoPilotBuyingPower = _tmpAutoPilotBuyingPower,
                  buyingPower = _tmpBuyingPower,
                  lastHardCheckAt = _tmpLastHardCheckAt,
                  accountType = _tmpAccountType,
                  lastUpdatedAt = _tmpLastUpdatedAt,
                  lpoaStatus = _tmpLpoaStatus,
                  institutionKey = _tmpInstitutionKey,
                  accountRestriction = _tmpAccountRestriction,
                  accountTier = _tmpAccountTier
                )
              } else {
                _result = null
              }
              _result
            } finally {
              _stmt.close()
            }
          }
          0 -> {
            val _sql_1: String = "SELECT * FROM FinancialInfoStateEntity WHERE portfolioKey = ?"
            val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
            return try {
              var _argIndex_1: Int = 1
              _stmt_1.bindLong(_argIndex_1, portfolioKey.toLong())
              val _columnIndexOfPortfolioKey_1: Int = getColumnIndexOrThrow(_stmt_1, "portfolioKey")
              val _columnIndexOfBrokerName_1: Int = getColumnIndexOrThrow(_stmt_1, "brokerName")
              val _columnIndexOfLoadState: Int = getColumnIndexOrThrow(_stmt_1, "loadState")
              val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt_1, "error")
              val _columnIndexOfLastUpdatedAt_1: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdatedAt")
              // The map is keyed by portfolio key and starts with null placeholders, which the
              // loader later replaces with related rows.
              val _collectionFinancialInfo: LongSparseArray<FinancialInfoEntity?> = LongSparseArray<FinancialInfoEntity?>()
              // The first pass only collects keys, and rows that repeat a key collapse into one
              // map entry.
              while (_stmt_1.step()) {
                val _key: Long
                _key = _stmt_1.getLong(_columnIndexOfPortfolioKey_1)
                _collectionFinancialInfo.put(_key, null)
              }
              // reset rewinds the statement so the second pass starts from the first row again,
              // keeping the bound key. Without it, step would return false and the result would
              // always be null.
              _stmt_1.reset()
              // The loader looks up FinancialInfoEntity rows for the collected keys and writes
              // them into the map. Keys with no matching row keep their null value.
              dao.loadFinancialInfoForStates(_connection, _collectionFinancialInfo)
              val _result_1: FinancialInfoStateWithDataEntity?
              if (_stmt_1.step()) {
                val _tmpFinancialInfoState: FinancialInfoStateEntity
                val _tmpPortfolioKey_1: Int
                _tmpPortfolioKey_1 = _stmt_1.getLong(_columnIndexOfPortfolioKey_1).toInt()
                val _tmpBrokerName_1: String?
                if (_stmt_1.isNull(_columnIndexOfBrokerName_1)) {
                  _tmpBrokerName_1 = null
                } else {
                  _tmpBrokerName_1 = _stmt_1.getText(_columnIndexOfBrokerName_1)
                }
                val _tmpLoadState: String
                // loadState is read as non-null text with no isNull check, to match the entity's
                // non-null field.
                _tmpLoadState = _stmt_1.getText(_columnIndexOfLoadState)
                val _tmpError: String?
                if (_stmt_1.isNull(_columnIndexOfError)) {
                  _tmpError = null
                } else {
                  _tmpError = _stmt_1.getText(_columnIndexOfError)
                }
                val _tmpLastUpdatedAt_1: Long
                _tmpLastUpdatedAt_1 = _stmt_1.getLong(_columnIndexOfLastUpdatedAt_1)
                _tmpFinancialInfoState = FinancialInfoStateEntity(_tmpPortfolioKey_1, _tmpBrokerName_1, _tmpLoadState, _tmpError, _tmpLastUpdatedAt_1)
                val _tmpFinancialInfoRelation: FinancialInfoEntity?
                val _key_1: Long
                // The key is read again from the current row to fetch its relation. For example, a
                // state row with portfolioKey 7 gets the entity the loader stored under 7, or null
                // if none was found, which the state wrapper accepts.
                _key_1 = _stmt_1.getLong(_columnIndexOfPortfolioKey_1)
                _tmpFinancialInfoRelation = _collectionFinancialInfo.get(_key_1)
                _result_1 = FinancialInfoStateWithDataEntity(_tmpFinancialInfoState,
                    _tmpFinancialInfoRelation)
              } else {
                _result_1 = null
              }
              _result_1
            } finally {
              _stmt_1.close()
            }
          }
          else -> {
            val _sql_2: String = "SELECT * FROM PortfolioFinancialInfoClientEntity WHERE portfolioKey = ?"
            val _stmt_2: SQLiteStatement = _connection.prepare(_sql_2)
            return try {
              var _argIndex_2: Int = 1
              _stmt_2.bindLong(_argIndex_2, portfolioKey.toLong())
              val _columnIndexOfPortfolioKey_2: Int = getColumnIndexOrThrow(_stmt_2, "portfolioKey")
              val _columnIndexOfLastUpdatedAt_2: Int = getColumnIndexOrThrow(_stmt_2, "lastUpdatedAt")
              val _columnIndexOfHttpInstruction: Int = getColumnIndexOrThrow(_stmt_2, "httpInstruction")
              val _collectionFinancialInfo_1: LongSparseArray<FinancialInfoEntity?> = LongSparseArray<FinancialInfoEntity?>()
              while (_stmt_2.step()) {
                val _key_2: Long
                _key_2 = _stmt_2.getLong(_columnIndexOfPortfolioKey_2)
                _collectionFinancialInfo_1.put(_key_2, null)
              }
              _stmt_2.reset()
              // This pass uses the client-side loader but fills the map under the same key scheme
              // as the state branch.
              dao.loadFinancialInfoForClients(_connection, _collectionFinancialInfo_1)
              val _result_2: PortfolioInstructionsWithDataEntity?
              if (_stmt_2.step()) {
                val _tmpFinancialInfoClient: PortfolioFinancialInfoClientEntity
                val _tmpPortfolioKey_2: Int
                _tmpPortfolioKey_2 = _stmt_2.getLong(_columnIndexOfPortfolioKey_2).toInt()
                val _tmpLastUpdatedAt_2: Long
                _tmpLastUpdatedAt_2 = _stmt_2.getLong(_columnIndexOfLastUpdatedAt_2)
                val _tmpHttpInstruction: List<HttpPortfolioInstructionsEntity>
                val _tmp_3: String
                // httpInstruction is read as non-null text and parsed into a list of instruction
                // entities by the DAO's list converter.
                _tmp_3 = _stmt_2.getText(_columnIndexOfHttpInstruction)
                _tmpHttpInstruction = dao.__objectListConverter.parsePortfolioInstructionsList(_tmp_3)
                _tmpFinancialInfoClient = PortfolioFinancialInfoClientEntity(_tmpPortfolioKey_2, _tmpLastUpdatedAt_2, _tmpHttpInstruction)
                val _tmpFinancialInfoRelation_1: FinancialInfoEntity
                val _key_3: Long
                _key_3 = _stmt_2.getLong(_columnIndexOfPortfolioKey_2)
                // Here the relation is required: if no FinancialInfoEntity exists for the key,
                // error throws IllegalStateException. The finally block still closes the
                // statement.
                val _taggedTmp: FinancialInfoEntity? = _collectionFinancialInfo_1.get(_key_3)
                if (_taggedTmp == null) {
                  error("Relationship item 'financialInfo' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'portfolioKey' and entityColumn named 'portfolioKey'.")
                } else {
                  _tmpFinancialInfoRelation_1 = _taggedTmp
                }
                _result_2 = PortfolioInstructionsWithDataEntity(_tmpFinancialInfoClient,
                    _tmpFinancialInfoRelation_1)
              } else {
                _result_2 = null
              }
              _result_2
            } finally {
              // Closing in finally releases the statement whether the branch returns a value,
              // returns null, or throws.
              _stmt_2.close()
            }
          }
        }
    }
}
