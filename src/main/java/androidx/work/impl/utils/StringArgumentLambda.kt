/*
 * Turns one bound string plus a per-call argument into one of thirty branches chosen by kind, so a
 * single class can stand in for many one-argument lambdas. Kinds 1 and 13 through 19 act on a
 * Compose SemanticsPropertyReceiver, kinds 3 through 12 hand the string to static methods together
 * with a BrazeUser, and kind 2 hands it to a builder with an okio sink. Kind 0 reads from a
 * WorkDatabase, while kinds 20 through 28 and every other value run one parameterised SQL
 * statement on a SQLiteConnection, bind the string as its only parameter and close the statement
 * in a finally block. The argument is cast unchecked to the type each kind expects, so a caller
 * must pair each kind with a matching argument or get a ClassCastException.
 */
package androidx.work.impl.utils

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec

import coil.compose.UtilsKt

import com.apollographql.apollo.api.DefaultUpload
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.stripe.android.link.ui.LinkButtonKt
import com.stripe.android.paymentsheet.ui.AccessibilityKt
import com.stripe.android.paymentsheet.utils.TestMetadataKt

import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryAndOffsetRef
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry

import okio.BufferedSink

/**
 * One-argument function bound to a fixed string; [kind] selects which operation runs on the argument.
 */
public class StringArgumentLambda public constructor(
    private val argument: String,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Return types differ by kind. Semantics and delete kinds give Unit, kinds 20 and 26 give a
     * list, kinds 22 and 24 give an entity or null, and kinds 0 and 2 through 12 give whatever the
     * called method returns. Callers must cast the Any? result back to the type their kind
     * produces.
     */
    override fun invoke(p1: Any?): Any? {
        // The when is used as an expression, but the query kinds leave it through an explicit
        // return inside try; the finally block still runs and closes the statement before control
        // reaches the caller.
        return when (kind) {
            0 -> {
                // Any argument that is not a WorkDatabase throws a ClassCastException here, before
                // any query runs.
                val database = p1 as WorkDatabase
                // The value from database.k().t(argument) is passed straight to
                // WORK_INFO_MAPPER.apply, and the mapped value is what kind 0 returns.
                WorkSpec.WORK_INFO_MAPPER.apply(database.k().t(argument))
            }
            1 -> {
                // Kinds 1 and 13 through 19 all expect a semantics receiver and return Unit, so
                // they act only through calls on that receiver.
                val receiver = p1 as SemanticsPropertyReceiver
                val sizeResolver = UtilsKt.b
                // Passes the bound string unchanged, together with the receiver, to i, and then
                // sets Role.g on the same receiver.
                SemanticsPropertiesKt.i(argument, receiver)
                SemanticsPropertiesKt.setRole(receiver, Role.g)
                Unit
            }
            // Returns whatever Builder.a produces for the bound string and the sink; the sink is
            // cast without a check, so any other argument type throws.
            2 -> DefaultUpload.Builder.a(argument, p1 as BufferedSink)
            // Kinds 3 through 12 differ only in which static method of UserJavascriptInterfaceBase
            // receives the string and the BrazeUser, and each returns that method's result
            // unchanged.
            3 -> UserJavascriptInterfaceBase.l(argument, p1 as BrazeUser)
            4 -> UserJavascriptInterfaceBase.n(argument, p1 as BrazeUser)
            5 -> UserJavascriptInterfaceBase.i(argument, p1 as BrazeUser)
            6 -> UserJavascriptInterfaceBase.u(argument, p1 as BrazeUser)
            7 -> UserJavascriptInterfaceBase.p(argument, p1 as BrazeUser)
            8 -> UserJavascriptInterfaceBase.k(argument, p1 as BrazeUser)
            9 -> UserJavascriptInterfaceBase.a(argument, p1 as BrazeUser)
            10 -> UserJavascriptInterfaceBase.j(argument, p1 as BrazeUser)
            11 -> UserJavascriptInterfaceBase.e(argument, p1 as BrazeUser)
            12 -> UserJavascriptInterfaceBase.h(argument, p1 as BrazeUser)
            13 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val linkButtonFloat = LinkButtonKt.a
                // Kinds 13 and 14 make the same call, passing the bound string unchanged with the
                // receiver to i, so they behave alike.
                SemanticsPropertiesKt.i(argument, receiver)
                Unit
            }
            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val linkButtonFloat = LinkButtonKt.a
                SemanticsPropertiesKt.i(argument, receiver)
                Unit
            }
            15 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Unlike kind 1, the string first goes through AccessibilityKt.a, and only that
                // result reaches i; no role is set.
                SemanticsPropertiesKt.i(
                    AccessibilityKt.a(argument),
                    receiver
                )
                Unit
            }
            16 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val properties = TestMetadataKt.a
                val key = TestMetadataKt.b
                val property = TestMetadataKt.a[0]
                // Stores the bound string directly under key TestMetadataKt.b on the receiver,
                // rather than through a SemanticsPropertiesKt helper.
                receiver.set(key, argument)
                Unit
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Prefixes the string before passing it to u: an argument of "42" is passed as
                // "manage_screen_chevron_icon_42".
                SemanticsPropertiesKt.u(
                    "manage_screen_chevron_icon_$argument",
                    receiver
                )
                Unit
            }
            18 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                if (argument != null) {
                    SemanticsPropertiesKt.i(argument, receiver)
                }
                Unit
            }
            19 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Passes the string and receiver to t instead of i. It differs from kind 1 both in
                // the method called and in setting no role.
                SemanticsPropertiesKt.t(argument, receiver)
                Unit
            }
            20 -> {
                // Kinds 20 through 28 and the default branch all expect an open SQLiteConnection.
                // Each prepares one statement, binds the string as parameter 1 and closes the
                // statement in finally, even when step or a read throws.
                val connection = p1 as SQLiteConnection
                // SQLite's || wraps the argument in % wildcards, so it matches any offsetId that
                // contains the string: "ab" becomes '%ab%' and matches "xaby". Percent and
                // underscore characters inside the argument are not escaped and act as wildcards,
                // and SQLite's built-in LIKE ignores ASCII case by default.
                val statement =
                    connection.prepare("SELECT * FROM AllocationHistoryAndOffsetRef WHERE offsetId LIKE '%' || ? || '%'")
                try {
                    // Parameter indices start at 1, so index 1 is the single ? in the SQL; the
                    // string is bound as a value and never spliced into the SQL text.
                    statement.bindText(1, argument)
                    // Column positions are resolved by name once, before stepping, so the reads in
                    // the loop use fixed positions whatever column order SELECT * yields.
                    val _columnIndexOfAllocationTemplateKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "allocationTemplateKey"
                        )
                    val _columnIndexOfOffsetId =
                        SQLiteStatementUtil.d(
                            statement,
                            "offsetId"
                        )
                    val _result: ArrayList<AllocationHistoryAndOffsetRef> =
                        ArrayList()
                    // Each true step moves to the next matching row. With no match the loop never
                    // runs and an empty list is returned.
                    while (statement.step()) {
                        val _item: AllocationHistoryAndOffsetRef
                        // getLong followed by toInt keeps only the low 32 bits, so a stored
                        // 4294967297 becomes 1.
                        val _tmpAllocationTemplateKey =
                            statement.getLong(
                                _columnIndexOfAllocationTemplateKey
                            ).toInt()
                        // offsetId is read with d2 and no isNull check, unlike the nullable
                        // columns in the other queries.
                        val _tmpOfferId =
                            statement.d2(_columnIndexOfOffsetId)
                        _item =
                            AllocationHistoryAndOffsetRef(_tmpAllocationTemplateKey, _tmpOfferId)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller receives the list.
                    return _result
                } finally {
                    statement.close()
                }
            }
            21 -> {
                val connection = p1 as SQLiteConnection
                // Exact-match delete. A single step executes it, and the branch returns Unit
                // whether it removed no rows or many.
                val statement =
                    connection.prepare("DELETE FROM AllocationHistoryAndOffsetRef WHERE offsetId = ?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            22 -> {
                val connection = p1 as SQLiteConnection
                // `key` is quoted with backticks because KEY is an SQLite keyword. The comparison
                // is exact, unlike the LIKE filters in kinds 20, 25, 26 and the default branch.
                val statement =
                    connection.prepare("SELECT * FROM AutopilotSettingsEntity WHERE `key` = ?")
                try {
                    statement.bindText(1, argument)
                    // As in kind 20, all twelve column positions are resolved by name before the
                    // row is stepped to.
                    val _columnIndexOfKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "key"
                        )
                    val _columnIndexOfAutoPilotSettingsKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "autoPilotSettingsKey"
                        )
                    val _columnIndexOfSlavePortfolioKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "slavePortfolioKey"
                        )
                    val _columnIndexOfMasterPortfolioKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "masterPortfolioKey"
                        )
                    val _columnIndexOfSetupStatus =
                        SQLiteStatementUtil.d(
                            statement,
                            "setupStatus"
                        )
                    val _columnIndexOfAllocationAmount =
                        SQLiteStatementUtil.d(
                            statement,
                            "allocationAmount"
                        )
                    val _columnIndexOfAmountPending =
                        SQLiteStatementUtil.d(
                            statement,
                            "amountPending"
                        )
                    val _columnIndexOfPortfolioConfirmationRequired =
                        SQLiteStatementUtil.d(
                            statement,
                            "portfolioConfirmationRequired"
                        )
                    val _columnIndexOfDeletedAt =
                        SQLiteStatementUtil.d(statement, "deletedAt")
                    val _columnIndexOfInitiatedAt =
                        SQLiteStatementUtil.d(
                            statement,
                            "initiatedAt"
                        )
                    val _columnIndexOfShortCircuited =
                        SQLiteStatementUtil.d(
                            statement,
                            "shortCircuited"
                        )
                    val _columnIndexOfLastUpdatedAt =
                        SQLiteStatementUtil.d(
                            statement,
                            "lastUpdatedAt"
                        )
                    val _result: AutopilotSettingsEntity?
                    if (statement.step()) {
                        val _tmpKey =
                            statement.d2(_columnIndexOfKey)
                        val _tmpAutoPilotSettingsKey: Int?
                        if (statement.isNull(
                                _columnIndexOfAutoPilotSettingsKey
                            )
                        ) {
                            _tmpAutoPilotSettingsKey = null
                        } else {
                            _tmpAutoPilotSettingsKey =
                                statement.getLong(
                                    _columnIndexOfAutoPilotSettingsKey
                                ).toInt()
                        }
                        val _tmpSlavePortfolioKey: Int?
                        if (statement.isNull(
                                _columnIndexOfSlavePortfolioKey
                            )
                        ) {
                            _tmpSlavePortfolioKey = null
                        } else {
                            _tmpSlavePortfolioKey =
                                statement.getLong(
                                    _columnIndexOfSlavePortfolioKey
                                ).toInt()
                        }
                        val _tmpMasterPortfolioKey: Int?
                        if (statement.isNull(
                                _columnIndexOfMasterPortfolioKey
                            )
                        ) {
                            _tmpMasterPortfolioKey = null
                        } else {
                            _tmpMasterPortfolioKey =
                                statement.getLong(
                                    _columnIndexOfMasterPortfolioKey
                                ).toInt()
                        }
                        val _tmpSetupStatus: String?
                        if (statement.isNull(_columnIndexOfSetupStatus)
                        ) {
                            _tmpSetupStatus = null
                        } else {
                            _tmpSetupStatus =
                                statement.d2(_columnIndexOfSetupStatus)
                        }
                        val _tmpAllocationAmount: Double?
                        if (statement.isNull(
                                _columnIndexOfAllocationAmount
                            )
                        ) {
                            _tmpAllocationAmount = null
                        } else {
                            _tmpAllocationAmount =
                                statement.getDouble(
                                    _columnIndexOfAllocationAmount
                                )
                        }
                        val _tmpAmountPending: Double?
                        if (statement.isNull(_columnIndexOfAmountPending)
                        ) {
                            _tmpAmountPending = null
                        } else {
                            _tmpAmountPending =
                                statement.getDouble(
                                    _columnIndexOfAmountPending
                                )
                        }
                        // The boolean is read as an integer first, so NULL and a stored number can
                        // be told apart before the conversion below.
                        val _tmpPortfolioConfirmationRequired: Boolean?
                        val _tmp: Int?
                        if (statement.isNull(
                                _columnIndexOfPortfolioConfirmationRequired
                            )
                        ) {
                            _tmp = null
                        } else {
                            _tmp =
                                statement.getLong(
                                    _columnIndexOfPortfolioConfirmationRequired
                                ).toInt()
                        }
                        // Any nonzero integer maps to true: 1 and 2 both give true, 0 gives false,
                        // and NULL stays null.
                        if (_tmp == null) {
                            _tmpPortfolioConfirmationRequired = null
                        } else {
                            _tmpPortfolioConfirmationRequired = _tmp.toInt() != 0
                        }
                        val _tmpDeletedAt: Long?
                        if (statement.isNull(_columnIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            // Long columns such as deletedAt keep all 64 bits, unlike the Int keys
                            // above, which are truncated by toInt.
                            _tmpDeletedAt =
                                statement.getLong(_columnIndexOfDeletedAt)
                        }
                        val _tmpInitiatedAt: Long?
                        if (statement.isNull(_columnIndexOfInitiatedAt)
                        ) {
                            _tmpInitiatedAt = null
                        } else {
                            _tmpInitiatedAt =
                                statement.getLong(
                                    _columnIndexOfInitiatedAt
                                )
                        }
                        val _tmpShortCircuited: Boolean?
                        val _tmp_1: Int?
                        if (statement.isNull(
                                _columnIndexOfShortCircuited
                            )
                        ) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 =
                                statement.getLong(
                                    _columnIndexOfShortCircuited
                                ).toInt()
                        }
                        // shortCircuited uses the same rule: nonzero is true, 0 is false and NULL
                        // stays null.
                        if (_tmp_1 == null) {
                            _tmpShortCircuited = null
                        } else {
                            _tmpShortCircuited = _tmp_1.toInt() != 0
                        }
                        // lastUpdatedAt, like key, is read with no isNull check, so the entity
                        // always receives a non-null Long here.
                        val _tmpLastUpdatedAt =
                            statement.getLong(_columnIndexOfLastUpdatedAt)
                        // The arguments follow the constructor's positional order. Swapping two
                        // same-typed values, such as the three Int? keys or the Long? timestamps,
                        // would still compile but store each value in the wrong field.
                        _result =
                            AutopilotSettingsEntity(
                                _tmpKey,
                                _tmpAutoPilotSettingsKey,
                                _tmpSlavePortfolioKey,
                                _tmpMasterPortfolioKey,
                                _tmpSetupStatus,
                                _tmpAllocationAmount,
                                _tmpAmountPending,
                                _tmpPortfolioConfirmationRequired,
                                _tmpDeletedAt,
                                _tmpInitiatedAt,
                                _tmpShortCircuited,
                                _tmpLastUpdatedAt,
                            )
                    } else {
                        _result = null
                    }
                    // The nullable entity is returned from inside try, so finally closes the
                    // statement first.
                    return _result
                } finally {
                    statement.close()
                }
            }
            23 -> {
                val connection = p1 as SQLiteConnection
                // SQLite ignores the leading space in the SQL and matches unquoted table names
                // without regard to case, so brokersinformationentity names the table however its
                // case was declared.
                val statement =
                    connection.prepare(" DELETE FROM brokersinformationentity WHERE `key` = ?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            24 -> {
                val connection = p1 as SQLiteConnection
                // Exact-key lookup on cacheEntry that returns at most one RoomCacheEntry; kind 27
                // is the matching exact-key delete.
                val statement =
                    connection.prepare("SELECT * FROM cacheEntry WHERE `key` = ?")
                try {
                    statement.bindText(1, argument)
                    val _columnIndexOfKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "key"
                        )
                    val _columnIndexOfBooleanValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "booleanValue"
                        )
                    val _columnIndexOfIntValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "intValue"
                        )
                    val _columnIndexOfLongValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "longValue"
                        )
                    val _columnIndexOfStringValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "stringValue"
                        )
                    val _columnIndexOfExpiration =
                        SQLiteStatementUtil.d(
                            statement,
                            "expiration"
                        )
                    val _columnIndexOfCreatedAt =
                        SQLiteStatementUtil.d(
                            statement,
                            "createdAt"
                        )
                    val _result: RoomCacheEntry?
                    if (statement.step()) {
                        val _tmpKey =
                            statement.d2(_columnIndexOfKey)
                        val _tmpBooleanValue: Boolean?
                        val _tmp: Int?
                        if (statement.isNull(
                                _columnIndexOfBooleanValue
                            )
                        ) {
                            _tmp = null
                        } else {
                            // The boolean column is read as an integer so NULL can be kept apart
                            // from 0.
                            _tmp =
                                statement.getLong(
                                    _columnIndexOfBooleanValue
                                ).toInt()
                        }
                        // Nonzero gives true, 0 gives false and NULL gives null; a stored 5
                        // becomes true.
                        if (_tmp == null) {
                            _tmpBooleanValue = null
                        } else {
                            _tmpBooleanValue = _tmp.toInt() != 0
                        }
                        val _tmpIntValue: Int?
                        if (statement.isNull(_columnIndexOfIntValue)
                        ) {
                            _tmpIntValue = null
                        } else {
                            // intValue is truncated to 32 bits by toInt, while longValue below
                            // keeps the full Long.
                            _tmpIntValue =
                                statement.getLong(_columnIndexOfIntValue).toInt()
                        }
                        val _tmpLongValue: Long?
                        if (statement.isNull(_columnIndexOfLongValue)
                        ) {
                            _tmpLongValue = null
                        } else {
                            _tmpLongValue =
                                statement.getLong(_columnIndexOfLongValue)
                        }
                        val _tmpStringValue: String?
                        if (statement.isNull(_columnIndexOfStringValue)
                        ) {
                            _tmpStringValue = null
                        } else {
                            _tmpStringValue =
                                statement.d2(_columnIndexOfStringValue)
                        }
                        // expiration and createdAt are read without isNull checks, so
                        // RoomCacheEntry always receives Longs for these two fields.
                        val _tmpExpiration =
                            statement.getLong(_columnIndexOfExpiration)
                        val _tmpCreatedAt =
                            statement.getLong(_columnIndexOfCreatedAt)
                        // The positional order must match RoomCacheEntry's constructor. Swapping
                        // expiration and createdAt would still compile because both are Long.
                        _result =
                            RoomCacheEntry(
                                _tmpKey,
                                _tmpBooleanValue,
                                _tmpIntValue,
                                _tmpLongValue,
                                _tmpStringValue,
                                _tmpExpiration,
                                _tmpCreatedAt,
                            )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            25 -> {
                val connection = p1 as SQLiteConnection
                // Substring delete: an argument of "user" removes every cacheEntry whose key
                // contains "user" anywhere, such as "user_1" and "last_user". A short argument can
                // therefore clear many rows.
                val statement =
                    connection.prepare("DELETE FROM cacheEntry WHERE `key` LIKE '%' || ? || '%'")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            26 -> {
                val connection = p1 as SQLiteConnection
                // Same substring pattern as kind 25, but as a query. Matches come back in no
                // guaranteed order because the SQL has no ORDER BY, and with no match the list is
                // empty.
                val statement =
                    connection.prepare("SELECT * FROM cacheEntry WHERE `key` LIKE '%' || ? || '%'")
                try {
                    statement.bindText(1, argument)
                    val _columnIndexOfKey =
                        SQLiteStatementUtil.d(
                            statement,
                            "key"
                        )
                    val _columnIndexOfBooleanValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "booleanValue"
                        )
                    val _columnIndexOfIntValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "intValue"
                        )
                    val _columnIndexOfLongValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "longValue"
                        )
                    val _columnIndexOfStringValue =
                        SQLiteStatementUtil.d(
                            statement,
                            "stringValue"
                        )
                    val _columnIndexOfExpiration =
                        SQLiteStatementUtil.d(
                            statement,
                            "expiration"
                        )
                    val _columnIndexOfCreatedAt =
                        SQLiteStatementUtil.d(
                            statement,
                            "createdAt"
                        )
                    val _result: MutableList<RoomCacheEntry> =
                        ArrayList()
                    // Every matching row becomes one RoomCacheEntry, decoded with the same null
                    // and boolean rules as kind 24.
                    while (statement.step()) {
                        val _item: RoomCacheEntry
                        val _tmpKey =
                            statement.d2(_columnIndexOfKey)
                        val _tmpBooleanValue: Boolean?
                        val _tmp: Int?
                        if (statement.isNull(
                                _columnIndexOfBooleanValue
                            )
                        ) {
                            _tmp = null
                        } else {
                            // As in kind 24, the integer is read first so NULL stays
                            // distinguishable from 0 before it is mapped to a Boolean.
                            _tmp =
                                statement.getLong(
                                    _columnIndexOfBooleanValue
                                ).toInt()
                        }
                        if (_tmp == null) {
                            _tmpBooleanValue = null
                        } else {
                            _tmpBooleanValue = _tmp.toInt() != 0
                        }
                        val _tmpIntValue: Int?
                        if (statement.isNull(_columnIndexOfIntValue)
                        ) {
                            _tmpIntValue = null
                        } else {
                            _tmpIntValue =
                                statement.getLong(_columnIndexOfIntValue).toInt()
                        }
                        val _tmpLongValue: Long?
                        if (statement.isNull(_columnIndexOfLongValue)
                        ) {
                            _tmpLongValue = null
                        } else {
                            _tmpLongValue =
                                statement.getLong(_columnIndexOfLongValue)
                        }
                        val _tmpStringValue: String?
                        if (statement.isNull(_columnIndexOfStringValue)
                        ) {
                            _tmpStringValue = null
                        } else {
                            _tmpStringValue =
                                statement.d2(_columnIndexOfStringValue)
                        }
                        val _tmpExpiration =
                            statement.getLong(_columnIndexOfExpiration)
                        val _tmpCreatedAt =
                            statement.getLong(_columnIndexOfCreatedAt)
                        // The constructor arguments keep the same positional order as in kind 24.
                        _item =
                            RoomCacheEntry(
                                _tmpKey,
                                _tmpBooleanValue,
                                _tmpIntValue,
                                _tmpLongValue,
                                _tmpStringValue,
                                _tmpExpiration,
                                _tmpCreatedAt,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            27 -> {
                val connection = p1 as SQLiteConnection
                // Exact-key delete on cacheEntry. Unlike kind 25, it removes only the row whose
                // key equals the string.
                val statement =
                    connection.prepare("DELETE FROM cacheEntry WHERE `key` = ?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            28 -> {
                val connection = p1 as SQLiteConnection
                // Matches type exactly, while the default branch below matches type as a
                // substring, so choosing the wrong kind widens the delete.
                val statement =
                    connection.prepare("DELETE FROM CacheKeysEntity WHERE type = ?")
                try {
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // Every kind not listed above, including negative values and values above 28, ends
                // up here and runs a substring delete on CacheKeysEntity.type. An unexpected kind
                // therefore deletes rows instead of failing.
                val connection = p1 as SQLiteConnection
                val statement =
                    connection.prepare("DELETE FROM CacheKeysEntity WHERE type LIKE '%' || ? || '%'")
                try {
                    // The string is bound inside the '%' || ? || '%' pattern, so "a" deletes every
                    // row whose type contains an "a".
                    statement.bindText(1, argument)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
