/*
 * Reads whole tables for PortfolioDao_Impl on a caller-supplied connection and maps each row to an
 * entity, with caseIndex picking the query. Most cases step one statement twice. The first pass
 * collects each portfolioKey into a LongSparseArray with null values, a DAO loader then fills that
 * map with FinancialInfoEntity rows, and the second pass builds each parent row and pairs it with
 * its looked-up child. Cases 0 and 3 are the same client-instruction query and require a child; 1,
 * 4 and the default are the same state query and allow none. Case 2 keeps only
 * RefreshingCredentials states, and 5 maps FinancialInfoEntity rows directly.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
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

// Runs one of the PortfolioDao_Impl read queries, chosen by caseIndex, and returns the mapped rows.
class PortfolioRelationQuery(
         val _portfolioDao_Impl: PortfolioDao_Impl,
        val caseIndex: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * The declared return type is Any?, so callers cast the result to the list type of their case:
     * PortfolioInstructionsWithDataEntity for 0 and 3, FinancialInfoStateWithDataEntity for 1, 2,
     * 4 and the default, and FinancialInfoEntity for 5. Each case returns a list, which is empty
     * when no rows match.
     */
    override fun invoke(__sqLiteConnection: SQLiteConnection): Any? {
        when (caseIndex) {
            0 -> {
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM PortfolioFinancialInfoClientEntity")
                try {
                    // Column positions are looked up by name once, before any row is read. A
                    // missing column throws here, before any row is mapped.
                    val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _columnIndexOfHttpInstruction: Int = getColumnIndexOrThrow(_stmt, "httpInstruction")
                    // Each key is stored with a null placeholder. Putting a key that already
                    // exists overwrites it, so a portfolioKey seen in several rows has one map
                    // entry and those rows later share one child.
                    val _collectionFinancialInfo: androidx.collection.LongSparseArray<FinancialInfoEntity?> = androidx.collection.LongSparseArray<FinancialInfoEntity?>()
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfPortfolioKey)
                        _collectionFinancialInfo.put(_tmpKey, null)
                    }
                    // reset rewinds the prepared statement, so the second loop re-reads the same
                    // result from its first row without preparing the query again.
                    _stmt.reset()
                    // The loader must run between the two passes. The second pass reads whatever
                    // the loader left in the map for each key.
                    _portfolioDao_Impl.loadFinancialInfoForClients(__sqLiteConnection, _collectionFinancialInfo)
                    val _result: MutableList<PortfolioInstructionsWithDataEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: PortfolioInstructionsWithDataEntity
                        val _item_1: PortfolioFinancialInfoClientEntity
                        // The stored Long is narrowed with toInt, which keeps only the low 32
                        // bits, so 2147483648 becomes -2147483648. The map lookup below re-reads
                        // the full Long, so it is not affected by this narrowing.
                        val _tmpPortfolioKey: Int = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        // httpInstruction is read with getText and no isNull check, so this
                        // mapping treats the column as always present. The text is then turned
                        // into a list of HttpPortfolioInstructionsEntity by the DAO's
                        // __objectListConverter.
                        val _tmpHttpInstruction: String = _stmt.getText(_columnIndexOfHttpInstruction)
                        val _tmpHttpInstruction_1: List<HttpPortfolioInstructionsEntity> =
                                _portfolioDao_Impl.__objectListConverter.parsePortfolioInstructionsList(
                                        _tmpHttpInstruction,
                                )
                        _item_1 = PortfolioFinancialInfoClientEntity(
                                portfolioKey = _tmpPortfolioKey,
                                lastUpdatedAt = _tmpLastUpdatedAt,
                                httpInstruction = _tmpHttpInstruction_1,
                        )
                        // The lookup uses the same portfolioKey column as the first pass, so every
                        // row here has an entry in the map. The entry is null only if the loader
                        // set no entity for that key.
                        val _tmpFinancialInfoCollection: FinancialInfoEntity? =
                                _collectionFinancialInfo.get(_stmt.getLong(_columnIndexOfPortfolioKey))
                        // A client row without a FinancialInfoEntity aborts the whole read with
                        // IllegalStateException. No partial list is returned, and the finally
                        // block still closes the statement.
                        if (_tmpFinancialInfoCollection == null) {
                            error("Relationship item 'financialInfo' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'portfolioKey' and entityColumn named 'portfolioKey'.")
                        }
                        // The child passed here is non-null, because a null lookup result has
                        // already thrown above.
                        _item = PortfolioInstructionsWithDataEntity(_item_1, _tmpFinancialInfoCollection)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // Same two-pass pattern over the state table, but the map is filled by
                // loadFinancialInfoForStates rather than the clients loader.
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM FinancialInfoStateEntity")
                try {
                    val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
                    val _columnIndexOfLoadState: Int = getColumnIndexOrThrow(_stmt, "loadState")
                    val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _collectionFinancialInfo_1: androidx.collection.LongSparseArray<FinancialInfoEntity?> =
                            androidx.collection.LongSparseArray<FinancialInfoEntity?>()
                    while (_stmt.step()) {
                        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfPortfolioKey)
                        _collectionFinancialInfo_1.put(_tmpKey_1, null)
                    }
                    _stmt.reset()
                    _portfolioDao_Impl.loadFinancialInfoForStates(__sqLiteConnection, _collectionFinancialInfo_1)
                    val _result_1: MutableList<FinancialInfoStateWithDataEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item_2: FinancialInfoStateWithDataEntity
                        val _item_3: FinancialInfoStateEntity
                        // Narrowed with toInt exactly as in case 0, while the lookup below uses
                        // the full Long.
                        val _tmpPortfolioKey_1: Int = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpBrokerName: String?
                        if (_stmt.isNull(_columnIndexOfBrokerName)) {
                            _tmpBrokerName = null
                        } else {
                            _tmpBrokerName = _stmt.getText(_columnIndexOfBrokerName)
                        }
                        // loadState is kept as raw text; no converter is applied to it in this
                        // mapping.
                        val _tmpLoadState: String = _stmt.getText(_columnIndexOfLoadState)
                        val _tmpError: String?
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError = null
                        } else {
                            _tmpError = _stmt.getText(_columnIndexOfError)
                        }
                        val _tmpLastUpdatedAt_1: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        _item_3 = FinancialInfoStateEntity(
                                portfolioKey = _tmpPortfolioKey_1,
                                brokerName = _tmpBrokerName,
                                loadState = _tmpLoadState,
                                error = _tmpError,
                                lastUpdatedAt = _tmpLastUpdatedAt_1,
                        )
                        // Unlike the client query, a missing child is allowed. The null lookup
                        // result is stored in FinancialInfoStateWithDataEntity as is, so a state
                        // row with no financial info still appears in the list.
                        val _tmpFinancialInfoCollection_1: FinancialInfoEntity? =
                                _collectionFinancialInfo_1.get(_stmt.getLong(_columnIndexOfPortfolioKey))
                        _item_2 = FinancialInfoStateWithDataEntity(_item_3, _tmpFinancialInfoCollection_1)
                        _result_1.add(_item_2)
                    }
                    return _result_1
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                // Same as case 1 except for the filter. Only rows whose loadState equals the
                // literal RefreshingCredentials are read, so both passes and the loader see only
                // those keys.
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM FinancialInfoStateEntity WHERE loadState = 'RefreshingCredentials'")
                try {
                    val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
                    val _columnIndexOfLoadState: Int = getColumnIndexOrThrow(_stmt, "loadState")
                    val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _collectionFinancialInfo_2: androidx.collection.LongSparseArray<FinancialInfoEntity?> =
                            androidx.collection.LongSparseArray<FinancialInfoEntity?>()
                    while (_stmt.step()) {
                        val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfPortfolioKey)
                        _collectionFinancialInfo_2.put(_tmpKey_2, null)
                    }
                    _stmt.reset()
                    // The loader is still called when nothing matches; it then gets an empty map,
                    // and the method returns an empty list.
                    _portfolioDao_Impl.loadFinancialInfoForStates(__sqLiteConnection, _collectionFinancialInfo_2)
                    val _result_2: MutableList<FinancialInfoStateWithDataEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item_4: FinancialInfoStateWithDataEntity
                        val _item_5: FinancialInfoStateEntity
                        val _tmpPortfolioKey_2: Int = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpBrokerName_1: String?
                        if (_stmt.isNull(_columnIndexOfBrokerName)) {
                            _tmpBrokerName_1 = null
                        } else {
                            _tmpBrokerName_1 = _stmt.getText(_columnIndexOfBrokerName)
                        }
                        val _tmpLoadState_1: String = _stmt.getText(_columnIndexOfLoadState)
                        val _tmpError_1: String?
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError_1 = null
                        } else {
                            _tmpError_1 = _stmt.getText(_columnIndexOfError)
                        }
                        val _tmpLastUpdatedAt_2: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        _item_5 = FinancialInfoStateEntity(
                                portfolioKey = _tmpPortfolioKey_2,
                                brokerName = _tmpBrokerName_1,
                                loadState = _tmpLoadState_1,
                                error = _tmpError_1,
                                lastUpdatedAt = _tmpLastUpdatedAt_2,
                        )
                        // A null child is kept here as well, so a refreshing state without
                        // financial info is still listed.
                        val _tmpFinancialInfoCollection_2: FinancialInfoEntity? =
                                _collectionFinancialInfo_2.get(_stmt.getLong(_columnIndexOfPortfolioKey))
                        _item_4 = FinancialInfoStateWithDataEntity(_item_5, _tmpFinancialInfoCollection_2)
                        _result_2.add(_item_4)
                    }
                    return _result_2
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                // Case 3 runs the same statement and mapping as case 0, including the error on a
                // missing child, so the two return the same result for the same data.
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM PortfolioFinancialInfoClientEntity")
                try {
                    val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _columnIndexOfHttpInstruction: Int = getColumnIndexOrThrow(_stmt, "httpInstruction")
                    val _collectionFinancialInfo_3: androidx.collection.LongSparseArray<FinancialInfoEntity?> =
                            androidx.collection.LongSparseArray<FinancialInfoEntity?>()
                    while (_stmt.step()) {
                        val _tmpKey_3: Long = _stmt.getLong(_columnIndexOfPortfolioKey)
                        _collectionFinancialInfo_3.put(_tmpKey_3, null)
                    }
                    _stmt.reset()
                    // As in case 0, the loader call must stay between the key pass and the mapping
                    // pass.
                    _portfolioDao_Impl.loadFinancialInfoForClients(__sqLiteConnection, _collectionFinancialInfo_3)
                    val _result_3: MutableList<PortfolioInstructionsWithDataEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item_6: PortfolioInstructionsWithDataEntity
                        val _item_7: PortfolioFinancialInfoClientEntity
                        // Narrowed with toInt as in case 0; keys beyond the Int range wrap.
                        val _tmpPortfolioKey_3: Int = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpLastUpdatedAt_3: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        val _tmpHttpInstruction_2: String = _stmt.getText(_columnIndexOfHttpInstruction)
                        val _tmpHttpInstruction_3: List<HttpPortfolioInstructionsEntity> =
                                _portfolioDao_Impl.__objectListConverter.parsePortfolioInstructionsList(
                                        _tmpHttpInstruction_2,
                                )
                        _item_7 = PortfolioFinancialInfoClientEntity(
                                portfolioKey = _tmpPortfolioKey_3,
                                lastUpdatedAt = _tmpLastUpdatedAt_3,
                                httpInstruction = _tmpHttpInstruction_3,
                        )
                        val _tmpFinancialInfoCollection_3: FinancialInfoEntity? =
                                _collectionFinancialInfo_3.get(_stmt.getLong(_columnIndexOfPortfolioKey))
                        // A missing FinancialInfoEntity for any row fails the entire call, as in
                        // case 0.
                        if (_tmpFinancialInfoCollection_3 == null) {
                            error("Relationship item 'financialInfo' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'portfolioKey' and entityColumn named 'portfolioKey'.")
                        }
                        _item_6 = PortfolioInstructionsWithDataEntity(_item_7, _tmpFinancialInfoCollection_3)
                        _result_3.add(_item_6)
                    }
                    return _result_3
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                // Case 4 repeats case 1 step for step: full state table, states loader, and
                // nullable child.
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM FinancialInfoStateEntity")
                try {
                    val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
                    val _columnIndexOfLoadState: Int = getColumnIndexOrThrow(_stmt, "loadState")
                    val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _collectionFinancialInfo_4: androidx.collection.LongSparseArray<FinancialInfoEntity?> =
                            androidx.collection.LongSparseArray<FinancialInfoEntity?>()
                    while (_stmt.step()) {
                        val _tmpKey_4: Long = _stmt.getLong(_columnIndexOfPortfolioKey)
                        _collectionFinancialInfo_4.put(_tmpKey_4, null)
                    }
                    _stmt.reset()
                    // Fills every collected key's slot before the mapping loop reads it.
                    _portfolioDao_Impl.loadFinancialInfoForStates(__sqLiteConnection, _collectionFinancialInfo_4)
                    val _result_4: MutableList<FinancialInfoStateWithDataEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item_8: FinancialInfoStateWithDataEntity
                        val _item_9: FinancialInfoStateEntity
                        val _tmpPortfolioKey_4: Int = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpBrokerName_2: String?
                        if (_stmt.isNull(_columnIndexOfBrokerName)) {
                            _tmpBrokerName_2 = null
                        } else {
                            _tmpBrokerName_2 = _stmt.getText(_columnIndexOfBrokerName)
                        }
                        val _tmpLoadState_2: String = _stmt.getText(_columnIndexOfLoadState)
                        val _tmpError_2: String?
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError_2 = null
                        } else {
                            _tmpError_2 = _stmt.getText(_columnIndexOfError)
                        }
                        val _tmpLastUpdatedAt_4: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        _item_9 = FinancialInfoStateEntity(
                                portfolioKey = _tmpPortfolioKey_4,
                                brokerName = _tmpBrokerName_2,
                                loadState = _tmpLoadState_2,
                                error = _tmpError_2,
                                lastUpdatedAt = _tmpLastUpdatedAt_4,
                        )
                        // The lookup result may be null and is stored unchanged.
                        val _tmpFinancialInfoCollection_4: FinancialInfoEntity? =
                                _collectionFinancialInfo_4.get(_stmt.getLong(_columnIndexOfPortfolioKey))
                        _item_8 = FinancialInfoStateWithDataEntity(_item_9, _tmpFinancialInfoCollection_4)
                        _result_4.add(_item_8)
                    }
                    return _result_4
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                // Case 5 reads FinancialInfoEntity rows directly. It has one pass and no reset,
                // and it calls no related loader.
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM FinancialInfoEntity")
                try {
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
                    // Column indexes above are resolved once. The list gains one entity per row,
                    // in the order the statement returns them.
                    val _result_5: MutableList<FinancialInfoEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item_10: FinancialInfoEntity
                        val _tmpPortfolioKey_5: Int?
                        if (_stmt.isNull(_columnIndexOfPortfolioKey)) {
                            _tmpPortfolioKey_5 = null
                        } else {
                            _tmpPortfolioKey_5 = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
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
                            // Amount and buying-power columns are read with getDouble, so they
                            // come back as floating-point values.
                            _tmpAmountPending = _stmt.getDouble(_columnIndexOfAmountPending)
                        }
                        val _tmpBrokerName_3: String?
                        if (_stmt.isNull(_columnIndexOfBrokerName)) {
                            _tmpBrokerName_3 = null
                        } else {
                            _tmpBrokerName_3 = _stmt.getText(_columnIndexOfBrokerName)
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
                        val _tmpLastHardCheckAt: Long?
                        if (_stmt.isNull(_columnIndexOfLastHardCheckAt)) {
                            _tmpLastHardCheckAt = null
                        } else {
                            _tmpLastHardCheckAt = _stmt.getLong(_columnIndexOfLastHardCheckAt)
                        }
                        // lastHardCheckAt is passed to __instantConverter even when it is null. By
                        // contrast, lpoaStatus and accountRestriction below skip their converters
                        // on null and stay null.
                        val _tmpLastHardCheckAt_1: Instant? = _portfolioDao_Impl.__instantConverter.toInstant(_tmpLastHardCheckAt)
                        val _tmpAccountType: String?
                        if (_stmt.isNull(_columnIndexOfAccountType)) {
                            _tmpAccountType = null
                        } else {
                            _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
                        }
                        val _tmpLastUpdatedAt_5: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        val _tmpLpoaStatus: String?
                        if (_stmt.isNull(_columnIndexOfLpoaStatus)) {
                            _tmpLpoaStatus = null
                        } else {
                            _tmpLpoaStatus = _stmt.getText(_columnIndexOfLpoaStatus)
                        }
                        // The stored text is deserialized through __objectConverter only when the
                        // column is non-null.
                        val _tmpLpoaStatus_1: PortfolioLPOAStatusEntity? =
                                if (_tmpLpoaStatus == null) null else _portfolioDao_Impl.__objectConverter.deserializePortfolioLPOAStatus(_tmpLpoaStatus)
                        val _tmpInstitutionKey: Int?
                        if (_stmt.isNull(_columnIndexOfInstitutionKey)) {
                            _tmpInstitutionKey = null
                        } else {
                            _tmpInstitutionKey = _stmt.getLong(_columnIndexOfInstitutionKey).toInt()
                        }
                        val _tmpAccountRestriction: String?
                        if (_stmt.isNull(_columnIndexOfAccountRestriction)) {
                            _tmpAccountRestriction = null
                        } else {
                            _tmpAccountRestriction = _stmt.getText(_columnIndexOfAccountRestriction)
                        }
                        // Same null guard as lpoaStatus: no deserialization is tried for a null
                        // column.
                        val _tmpAccountRestriction_1: AccountRestrictionEntity? =
                                if (_tmpAccountRestriction == null) null else _portfolioDao_Impl.__objectConverter.deserializeAccountRestriction(_tmpAccountRestriction)
                        val _tmpAccountTier: AccountTier?
                        if (_stmt.isNull(_columnIndexOfAccountTier)) {
                            _tmpAccountTier = null
                        } else {
                            // Non-null text is mapped to AccountTier through PortfolioDao_Impl's
                            // static __AccountTier_stringToEnum. A null column skips the mapping
                            // and gives a null tier.
                            _tmpAccountTier = PortfolioDao_Impl.__AccountTier_stringToEnum(_stmt.getText(_columnIndexOfAccountTier))
                        }
                        // Every column read above fills its matching named field. lastHardCheckAt,
                        // lpoaStatus and accountRestriction get their converted values, not the
                        // raw column values.
                        _item_10 = FinancialInfoEntity(
                                portfolioKey = _tmpPortfolioKey_5,
                                portfolioName = _tmpPortfolioName,
                                amountPending = _tmpAmountPending,
                                brokerName = _tmpBrokerName_3,
                                autoPilotBuyingPower = _tmpAutoPilotBuyingPower,
                                buyingPower = _tmpBuyingPower,
                                lastHardCheckAt = _tmpLastHardCheckAt_1,
                                accountType = _tmpAccountType,
                                lastUpdatedAt = _tmpLastUpdatedAt_5,
                                lpoaStatus = _tmpLpoaStatus_1,
                                institutionKey = _tmpInstitutionKey,
                                accountRestriction = _tmpAccountRestriction_1,
                                accountTier = _tmpAccountTier,
                        )
                        _result_5.add(_item_10)
                    }
                    return _result_5
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any caseIndex other than 0 to 5, for example 6 or -1, falls through to the full
                // state query with the same mapping as cases 1 and 4.
                val _stmt: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("SELECT * FROM FinancialInfoStateEntity")
                try {
                    val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
                    val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
                    val _columnIndexOfLoadState: Int = getColumnIndexOrThrow(_stmt, "loadState")
                    val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _collectionFinancialInfo_5: androidx.collection.LongSparseArray<FinancialInfoEntity?> =
                            androidx.collection.LongSparseArray<FinancialInfoEntity?>()
                    while (_stmt.step()) {
                        val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfPortfolioKey)
                        _collectionFinancialInfo_5.put(_tmpKey_5, null)
                    }
                    _stmt.reset()
                    // The states loader fills the map before the mapping pass, as in the other
                    // state cases.
                    _portfolioDao_Impl.loadFinancialInfoForStates(__sqLiteConnection, _collectionFinancialInfo_5)
                    val _result_6: MutableList<FinancialInfoStateWithDataEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item_11: FinancialInfoStateWithDataEntity
                        val _item_12: FinancialInfoStateEntity
                        // Narrowed with toInt; the lookup below uses the full Long key.
                        val _tmpPortfolioKey_6: Int = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpBrokerName_4: String?
                        if (_stmt.isNull(_columnIndexOfBrokerName)) {
                            _tmpBrokerName_4 = null
                        } else {
                            _tmpBrokerName_4 = _stmt.getText(_columnIndexOfBrokerName)
                        }
                        val _tmpLoadState_3: String = _stmt.getText(_columnIndexOfLoadState)
                        val _tmpError_3: String?
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError_3 = null
                        } else {
                            _tmpError_3 = _stmt.getText(_columnIndexOfError)
                        }
                        val _tmpLastUpdatedAt_6: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        _item_12 = FinancialInfoStateEntity(
                                portfolioKey = _tmpPortfolioKey_6,
                                brokerName = _tmpBrokerName_4,
                                loadState = _tmpLoadState_3,
                                error = _tmpError_3,
                                lastUpdatedAt = _tmpLastUpdatedAt_6,
                        )
                        // A missing child stays null in the result rather than failing the read.
                        val _tmpFinancialInfoCollection_5: FinancialInfoEntity? =
                                _collectionFinancialInfo_5.get(_stmt.getLong(_columnIndexOfPortfolioKey))
                        _item_11 = FinancialInfoStateWithDataEntity(_item_12, _tmpFinancialInfoCollection_5)
                        _result_6.add(_item_11)
                    }
                    return _result_6
                } finally {
                    // The statement is closed on every exit from this branch, including a failed
                    // column lookup.
                    _stmt.close()
                }
            }
        }
    }
}
