/*
 * Maps a caseIndex fixed at construction to one of a set of operations behind a single function
 * value. Cases 0 to 25 run a SQL statement on an SQLiteConnection, case 26 formats a byte, and
 * case 27, case 28 and the else branch read a field from query result data. Each SQL case follows
 * the same path. It prepares the statement, steps through it, maps the columns it needs into a
 * list, a single entity, a scalar or Unit, and closes the statement in a finally block. The
 * argument is typed Any?, so the caller must pass what the chosen case expects, or the cast at the
 * top of that case fails. An instance holds no state besides caseIndex, so it can be invoked any
 * number of times.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.jalbeVo.GetInstitutionConnectAgreementsQuery
import com.jalbeVo.LpoaSigningUrlGetQuery
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity
import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity
import finance.iris.autopilot.data.local.entities.utils.PromptEntity

/**
 * Shared single-argument block; [caseIndex] selects which query or mapping runs.
 * Most cases take an [SQLiteConnection], the others a byte or a network response.
 */
class DaoStatementBlock(
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts the untyped argument to the type it needs and returns from inside the
     * when. The else branch catches any caseIndex outside 0 to 28, including negative values.
     */
    override fun invoke(_connection: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A wrong argument type fails here with a ClassCastException before any statement
                // is prepared, so nothing is left to close.
                val _connection = _connection as SQLiteConnection

                with(PaymentMethodDao_Impl.Companion) {
                    // SELECT * gives no fixed column order, which is why every column below is
                    // located by name rather than by position.
                    val _stmtSql = "SELECT * FROM PaymentMethodEntity"
                    // The prepared statement must be closed once used. The try/finally that
                    // follows runs close on success, on a missing column and on a mapping error
                    // alike.
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        // Indexes are resolved once before the loop and reused for every row.
                        // getColumnIndexOrThrow throws when a column is absent, so a table
                        // lacking, say, expiresText fails before any row is read.
                        val _columnIndexOfPaymentId = getColumnIndexOrThrow(_stmt, "paymentId")
                        val _columnIndexOfPreviewText =
                            getColumnIndexOrThrow(_stmt, "previewText")
                        val _columnIndexOfBrand = getColumnIndexOrThrow(_stmt, "brand")
                        val _columnIndexOfExpired = getColumnIndexOrThrow(_stmt, "expired")
                        val _columnIndexOfExpiresText =
                            getColumnIndexOrThrow(_stmt, "expiresText")
                        val _columnIndexOfIsDefault =
                            getColumnIndexOrThrow(_stmt, "isDefault")
                        val _columnIndexOfLastUpdatedAt =
                            getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                        // An empty table leaves this list empty, so the caller receives an empty
                        // list, never null.
                        val _result = mutableListOf<PaymentMethodEntity>()
                        // step moves to the next row and returns false after the last one, so the
                        // loop body runs once per row.
                        while (_stmt.step()) {
                            val _item: PaymentMethodEntity
                            val _tmpPaymentId: String
                            // The text columns of this entity are read without an isNull check,
                            // unlike the nullable columns in case 2, so the mapping treats them as
                            // always present.
                            _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
                            val _tmpPreviewText: String
                            _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText)
                            val _tmpBrand: String
                            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
                            val _tmpExpired: Boolean
                            val _tmp: Int
                            // SQLite has no boolean type, so flags are stored as integers. Any
                            // nonzero value counts as true: a stored 2 maps to true and a stored 0
                            // to false.
                            _tmp = _stmt.getLong(_columnIndexOfExpired).toInt()
                            _tmpExpired = _tmp != 0
                            val _tmpExpiresText: String
                            _tmpExpiresText = _stmt.getText(_columnIndexOfExpiresText)
                            val _tmpIsDefault: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
                            _tmpIsDefault = _tmp_1 != 0
                            val _tmpLastUpdatedAt: Long
                            // lastUpdatedAt is kept as the full Long, with none of the toInt
                            // narrowing applied to the integer columns elsewhere in this block.
                            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                            _item =
                                PaymentMethodEntity(
                                    paymentId = _tmpPaymentId,
                                    previewText = _tmpPreviewText,
                                    brand = _tmpBrand,
                                    expired = _tmpExpired,
                                    expiresText = _tmpExpiresText,
                                    isDefault = _tmpIsDefault,
                                    lastUpdatedAt = _tmpLastUpdatedAt
                                )
                            // Rows are appended in the order the statement yields them. The query
                            // has no ORDER BY, so that order is not fixed by the SQL.
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // Close runs in finally even after the return above, so the list is built
                        // and handed back before the statement is released.
                        _stmt.close()
                    }
                }
            }

            // Deletes every row of the table, since the statement has no WHERE clause. A DELETE
            // yields no rows, so a single step runs it to completion.
            1 -> {
                val _connection = _connection as SQLiteConnection

                with(PaymentMethodDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM PaymentMethodResponseEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        // Unit is returned explicitly because invoke is declared to return Any?.
                        // Callers of the delete cases receive Unit as the result.
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            2 -> {
                val _connection = _connection as SQLiteConnection

                with(PaymentMethodDao_Impl.Companion) {
                    val _stmtSql = "SELECT * FROM PaymentMethodResponseEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _columnIndexOfPaymentId = getColumnIndexOrThrow(_stmt, "paymentId")
                        val _columnIndexOfUserKey = getColumnIndexOrThrow(_stmt, "userKey")
                        val _columnIndexOfClientSecret =
                            getColumnIndexOrThrow(_stmt, "clientSecret")
                        val _columnIndexOfLastUpdatedAt =
                            getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                        // Only the first row is mapped, even though the query has no LIMIT. Any
                        // further rows are ignored, and an empty table yields null.
                        val _result: PaymentMethodResponseEntity?
                        if (_stmt.step()) {
                            val _tmpPaymentId: Int
                            // The integer column is narrowed with toInt, which keeps only the low
                            // 32 bits. A stored 5 stays 5, while 4294967301 would also become 5.
                            _tmpPaymentId = _stmt.getLong(_columnIndexOfPaymentId).toInt()
                            // userKey may be NULL in the table. The isNull check comes first so
                            // that a NULL becomes Kotlin null instead of being read as 0.
                            val _tmpUserKey: Int?
                            if (_stmt.isNull(_columnIndexOfUserKey)) {
                                _tmpUserKey = null
                            } else {
                                _tmpUserKey = _stmt.getLong(_columnIndexOfUserKey).toInt()
                            }
                            // clientSecret follows the same NULL-to-null rule, so an absent secret
                            // reaches the entity as null rather than as a string.
                            val _tmpClientSecret: String?
                            if (_stmt.isNull(_columnIndexOfClientSecret)) {
                                _tmpClientSecret = null
                            } else {
                                _tmpClientSecret = _stmt.getText(_columnIndexOfClientSecret)
                            }
                            val _tmpLastUpdatedAt: Long
                            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                            _result = PaymentMethodResponseEntity(
                                paymentId = _tmpPaymentId,
                                userKey = _tmpUserKey,
                                clientSecret = _tmpClientSecret,
                                lastUpdatedAt = _tmpLastUpdatedAt
                            )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            3 -> {
                val _connection = _connection as SQLiteConnection

                with(PaywallChallengeDao_Impl.Companion) {
                    // Like the other delete cases, this clears the whole table in one statement
                    // and opens no transaction of its own. Grouping it with other clears is left
                    // to the caller's connection.
                    val _stmtSql = "DELETE FROM PaywallChallengeEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            4 -> {
                val _connection = _connection as SQLiteConnection

                with(PortfolioDao_Impl.Companion) {
                    // Cases 4, 5 and 6 each clear one table on their own. Emptying all three takes
                    // three calls, and this block does not tie those calls together.
                    val _stmtSql = "DELETE FROM FinancialInfoEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            5 -> {
                val _connection = _connection as SQLiteConnection

                with(PortfolioDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM PortfolioFinancialInfoClientEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            6 -> {
                val _connection = _connection as SQLiteConnection

                with(PortfolioDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM FinancialInfoStateEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            7 -> {
                val _connection = _connection as SQLiteConnection

                with(PortfolioPerformanceHistoryDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM portfolio_performance_history"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            8 -> {
                val _connection = _connection as SQLiteConnection

                with(ReferralFriendsDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM ReferralFriendsEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            9 -> {
                val _connection = _connection as SQLiteConnection

                with(SubscriptionDao_Impl.Companion) {
                    // Cases 9 and 10 clear their two tables separately, so running one leaves the
                    // other table's rows untouched.
                    val _stmtSql = "DELETE FROM UpgradePlanSubscriptionInfoEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            10 -> {
                val _connection = _connection as SQLiteConnection

                with(SubscriptionDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM SubscriptionEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            11 -> {
                val _connection = _connection as SQLiteConnection

                with(SupportDao_Impl.Companion) {
                    // Empties the table that case 12 reads, so afterwards case 12 returns null
                    // until a row is written again.
                    val _stmtSql = "DELETE FROM CustomerSupportAdminEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            12 -> {
                val _connection = _connection as SQLiteConnection

                with(SupportDao_Impl.Companion) {
                    // LIMIT 1 caps the result at one row. The single step below either maps that
                    // row or, on an empty table, yields null.
                    val _stmtSql = "SELECT * FROM CustomerSupportAdminEntity limit 1"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                        val _columnIndexOfFullName = getColumnIndexOrThrow(_stmt, "fullName")
                        val _columnIndexOfPhoneNumber = getColumnIndexOrThrow(_stmt, "phoneNumber")
                        val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
                        val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                        val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "imageUrl")
                        val _columnIndexOfLastUpdatedAt =
                            getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                        val _result: CustomerSupportAdminEntity?
                        if (_stmt.step()) {
                            val _tmpId: Int
                            // id is narrowed to Int the same way as paymentId in case 2.
                            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                            val _tmpFullName: String
                            // All six non-id columns are read without isNull checks, matching the
                            // non-null String and Long fields the entity is built with.
                            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                            val _tmpPhoneNumber: String
                            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                            val _tmpEmail: String
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                            val _tmpDescription: String
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                            val _tmpImageUrl: String
                            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                            val _tmpLastUpdatedAt: Long
                            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                            _result =
                                CustomerSupportAdminEntity(
                                    id = _tmpId,
                                    fullName = _tmpFullName,
                                    phoneNumber = _tmpPhoneNumber,
                                    email = _tmpEmail,
                                    description = _tmpDescription,
                                    imageUrl = _tmpImageUrl,
                                    lastUpdatedAt = _tmpLastUpdatedAt
                                )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            13 -> {
                val _connection = _connection as SQLiteConnection

                with(TeamDao_Impl.Companion) {
                    // COUNT(*) returns exactly one row even for an empty table, where the count is
                    // 0, so the else branch below is only a fallback. With three rows in teams,
                    // the result is 3.
                    val _stmtSql = "SELECT COUNT(*) FROM teams"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _result: Int
                        if (_stmt.step()) {
                            val _tmp: Int
                            // The count is the statement's only column, so it is read by position
                            // 0 with no name lookup.
                            _tmp = _stmt.getLong(0).toInt()
                            _result = _tmp
                        } else {
                            _result = 0
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            14 -> {
                val _connection = _connection as SQLiteConnection

                with(TradeHistoryDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM TradeHistoryEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            15 -> {
                val _connection = _connection as SQLiteConnection

                with(UserContactDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM UserContactEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            16 -> {
                val _connection = _connection as SQLiteConnection

                with(UserDao_Impl.Companion) {
                    // The session is a single row with the fixed id 0. The result is null both
                    // when that row is missing and when its token is NULL, so the caller cannot
                    // tell the two apart.
                    val _stmtSql = "SELECT authenticationToken FROM authenticated_sessions WHERE id = 0"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _result: String?
                        if (_stmt.step() && !_stmt.isNull(0)) {
                            _result = _stmt.getText(0)
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            17 -> {
                val _connection = _connection as SQLiteConnection

                with(UserDao_Impl.Companion) {
                    // SELECT 1 yields the constant 1 for a matching row. The result is therefore
                    // true exactly when row 0 exists with a NULL userKey, and false when there is
                    // no row or userKey is set.
                    val _stmtSql = "SELECT 1 FROM authenticated_sessions WHERE id = 0 AND userKey IS NULL"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _result: Boolean
                        if (_stmt.step()) {
                            val _tmp: Int
                            _tmp = _stmt.getLong(0).toInt()
                            _result = _tmp != 0
                        } else {
                            _result = false
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            18 -> {
                val _connection = _connection as SQLiteConnection

                with(UserDao_Impl.Companion) {
                    val _stmtSql = "SELECT userKey FROM authenticated_sessions WHERE id = 0"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _result: Int?
                        if (_stmt.step() && !_stmt.isNull(0)) {
                            _result = _stmt.getLong(0).toInt()
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            19 -> {
                val _connection = _connection as SQLiteConnection

                with(UserDao_Impl.Companion) {
                    val _stmtSql = "SELECT autoPilotOnboardingCompleted FROM authenticated_sessions WHERE id = 0"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        // The result has three states: null when row 0 is missing or the column is
                        // NULL, otherwise true for nonzero and false for 0. A stored 1 gives true.
                        val _result: Boolean?
                        if (_stmt.step()) {
                            val _tmp: Int?
                            if (_stmt.isNull(0)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getLong(0).toInt()
                            }
                            // let runs only for a non-null value, which keeps NULL distinct from
                            // false instead of folding it into false.
                            _result = _tmp?.let { it != 0 }
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            20 -> {
                val _connection = _connection as SQLiteConnection

                with(UserDao_Impl.Companion) {
                    // True only when row 0 exists, holds a userKey, and has email, firstName,
                    // lastName and phoneNumber all NULL. A single filled field, such as an email,
                    // makes it false.
                    val _stmtSql = "SELECT 1 FROM authenticated_sessions WHERE id = 0 AND email IS NULL AND firstName IS NULL AND lastName IS NULL AND phoneNumber IS NULL AND userKey IS NOT NULL"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _result: Boolean
                        if (_stmt.step()) {
                            val _tmp: Int
                            _tmp = _stmt.getLong(0).toInt()
                            _result = _tmp != 0
                        } else {
                            _result = false
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            21 -> {
                val _connection = _connection as SQLiteConnection

                with(UserDao_Impl.Companion) {
                    // Removes every session row, not only the id 0 row that cases 16 to 20 read.
                    val _stmtSql = "DELETE FROM authenticated_sessions"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            22 -> {
                val _connection = _connection as SQLiteConnection

                with(UserEngagementDao_Impl.Companion) {
                    // Returns every prompt row as a list, which is empty when the table has none.
                    val _stmtSql = "SELECT * FROM PromptEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                        val _columnIndexOfLastUpdatedAt =
                            getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                        val _columnIndexOfViewed = getColumnIndexOrThrow(_stmt, "viewed")
                        val _columnIndexOfRemoveViewedAfter =
                            getColumnIndexOrThrow(_stmt, "removeViewedAfter")
                        val _columnIndexOfShowImmediately =
                            getColumnIndexOrThrow(_stmt, "showImmediately")
                        val _columnIndexOfTypePrompt =
                            getColumnIndexOrThrow(_stmt, "typePrompt")
                        val _columnIndexOfValuePrompt =
                            getColumnIndexOrThrow(_stmt, "valuePrompt")
                        val _result = mutableListOf<PromptEntity>()
                        while (_stmt.step()) {
                            val _item: PromptEntity
                            val _tmpKey: String
                            _tmpKey = _stmt.getText(_columnIndexOfKey)
                            val _tmpLastUpdatedAt: Long
                            _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                            // viewed is the only nullable column here. The check maps NULL to null
                            // rather than 0, so a NULL and a stored 0 stay distinct.
                            val _tmpViewed: Long?
                            if (_stmt.isNull(_columnIndexOfViewed)) {
                                _tmpViewed = null
                            } else {
                                _tmpViewed = _stmt.getLong(_columnIndexOfViewed)
                            }
                            val _tmpRemoveViewedAfter: Long
                            // removeViewedAfter is read as a non-null Long with no isNull check.
                            _tmpRemoveViewedAfter = _stmt.getLong(_columnIndexOfRemoveViewedAfter)
                            val _tmpShowImmediately: Boolean
                            val _tmp: Int
                            // showImmediately uses the same integer-to-boolean rule as the flags
                            // in case 0, where any nonzero value is true.
                            _tmp = _stmt.getLong(_columnIndexOfShowImmediately).toInt()
                            _tmpShowImmediately = _tmp != 0
                            val _tmpTypePrompt: String
                            _tmpTypePrompt = _stmt.getText(_columnIndexOfTypePrompt)
                            val _tmpValuePrompt: String
                            _tmpValuePrompt = _stmt.getText(_columnIndexOfValuePrompt)
                            _item =
                                PromptEntity(
                                    key = _tmpKey,
                                    lastUpdatedAt = _tmpLastUpdatedAt,
                                    viewed = _tmpViewed,
                                    removeViewedAfter = _tmpRemoveViewedAfter,
                                    showImmediately = _tmpShowImmediately,
                                    typePrompt = _tmpTypePrompt,
                                    valuePrompt = _tmpValuePrompt
                                )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _stmt.close()
                    }
                }
            }

            23 -> {
                val _connection = _connection as SQLiteConnection

                with(UserEngagementDao_Impl.Companion) {
                    val _stmtSql = "DELETE FROM ListWarningEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            24 -> {
                val _connection = _connection as SQLiteConnection

                with(UserEngagementDao_Impl.Companion) {
                    // Empties the table case 22 reads, so afterwards case 22 returns an empty list
                    // until rows are written again.
                    val _stmtSql = "DELETE FROM PromptEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            25 -> {
                val _connection = _connection as SQLiteConnection

                with(UserFriendDao_Impl.Companion) {
                    // This is the last SQL case. Indexes from 26 on take arguments other than a
                    // connection.
                    val _stmtSql = "DELETE FROM UserFriendEntity"
                    val _stmt = _connection.prepare(_stmtSql)
                    try {
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            }

            26 -> {
                // Two-digit lowercase hex of a single byte
                val b = _connection as Byte
                // Byte values are formatted as unsigned. 10 gives 0a, 127 gives 7f and -1 gives
                // ff, and the width of two keeps the leading zero.
                return "%02x".format(b)
            }

            27 -> {
                // The nullable cast lets a null argument through, and the ?. below then returns
                // null instead of throwing.
                val data =
                    _connection as GetInstitutionConnectAgreementsQuery.Data?

                return data?.getInstitutionConnectAgreements
            }

            28 -> {
                // Unlike case 27, this cast is to a non-null type, so a null argument throws here
                // rather than producing null.
                val data = _connection as GetInstitutionConnectAgreementsQuery.Data

                return data.getInstitutionConnectAgreements
            }

            else -> {
                // Every caseIndex not matched above, such as 29 or -1, arrives here. The ?. chain
                // returns null when either the data or its lpoaSigningUrlGet is null.
                val data = (_connection as LpoaSigningUrlGetQuery.Data?)
                return data?.lpoaSigningUrlGet?.signingUrl
            }
        }
    }
}
