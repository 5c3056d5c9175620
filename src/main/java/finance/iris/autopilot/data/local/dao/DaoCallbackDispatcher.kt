/*
 * Runs one of many single-input callbacks that all share one string argument, with opId choosing
 * which. Ids 0 to 11 treat the input as an open SQLite connection and run a prepared query or
 * delete that binds argument as its only parameter, reading or removing disclaimer, limit/offset,
 * payment method, financial info, subscription, team/offset and prompt rows. Ids 12 to 24 and the
 * fallback treat the input as a domain object and copy or map it using argument. Each database
 * branch prepares a statement, binds, steps, maps any row and closes the statement in a finally
 * block, so the statement is released even when a column lookup or read throws. The input's
 * runtime type must match the chosen branch, or the cast throws ClassCastException.
 */
package finance.iris.autopilot.data.local.dao

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.datastore.a0_2
import app.datastore.x_2
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.utils.domainHelper.matchBrokerDisplayName
import finance.iris.autopilot.utils.prefixedPortfolioId
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker
import io.intercom.android.sdk.m5.components.avatar.f

/**
 * Single-string-argument callbacks; [opId] selects which query or mapping runs on the input.
 */
class DaoCallbackDispatcher(
    val argument: String,
    val opId: Int,
) : Function1<Any?, Any?> {
    /**
     * The result type depends on opId: a nullable entity, a list, Unit for deletes, or the mapped
     * value for ids 12 to 24. Any opId outside 0 to 24, including negative ones, goes to the else
     * branch.
     */
    override fun invoke(input: Any?): Any? {

        when(opId){
            0 -> {
                // Fetches the disclaimer whose sourceType equals argument, or null when there is
                // none.
                val connection = input as SQLiteConnection
                val result: DisclaimerEntity?
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM disclaimers WHERE sourceType = ?")
                // The try/finally closes the statement on every path, including when
                // getColumnIndexOrThrow or a read throws.
                result = try {
                    // SQLite parameter indexes start at 1, so 1 binds the single '?'.
                    statement.bindText(1, argument)
                    // Columns are looked up by name, so the column order in the table does not
                    // matter; a missing column throws instead of reading the wrong index.
                    val sourceTypeIndex: Int = getColumnIndexOrThrow(statement, "sourceType")
                    val shortVersionIndex: Int = getColumnIndexOrThrow(statement, "shortVersion")
                    val longVersionIndex: Int = getColumnIndexOrThrow(statement, "longVersion")
                    val titleIndex: Int = getColumnIndexOrThrow(statement, "title")
                    val disclaimerLinkIndex: Int = getColumnIndexOrThrow(statement, "disclaimerLink")
                    val lastUpdatedAtIndex: Int = getColumnIndexOrThrow(statement, "lastUpdatedAt")
                    val _result: DisclaimerEntity?
                    if (statement.step()) {
                        // Only the first row is read, so if several rows share a sourceType the
                        // others are ignored.
                        val _tmpSourceType: String
                        _tmpSourceType = statement.getText(sourceTypeIndex)
                        // Each nullable text column is checked with isNull before getText so that
                        // SQL NULL becomes a Kotlin null.
                        val _tmpShortVersion: String?
                        if (statement.isNull(shortVersionIndex)) {
                            _tmpShortVersion = null
                        } else {
                            _tmpShortVersion = statement.getText(shortVersionIndex)
                        }
                        val _tmpLongVersion: String?
                        if (statement.isNull(longVersionIndex)) {
                            _tmpLongVersion = null
                        } else {
                            _tmpLongVersion = statement.getText(longVersionIndex)
                        }
                        val _tmpTitle: String?
                        if (statement.isNull(titleIndex)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = statement.getText(titleIndex)
                        }
                        val _tmpDisclaimerLink: String?
                        if (statement.isNull(disclaimerLinkIndex)) {
                            _tmpDisclaimerLink = null
                        } else {
                            _tmpDisclaimerLink = statement.getText(disclaimerLinkIndex)
                        }
                        val _tmpLastUpdatedAt: Long
                        // lastUpdatedAt is read with getLong and no null check, so this column is
                        // treated as non-null.
                        _tmpLastUpdatedAt = statement.getLong(lastUpdatedAtIndex)
                        _result =
                            DisclaimerEntity(_tmpSourceType,_tmpShortVersion,_tmpLongVersion,_tmpTitle,_tmpDisclaimerLink,_tmpLastUpdatedAt)
                    } else {
                        // When step returns false there is no matching row, and the branch returns
                        // null rather than throwing.
                        _result = null
                    }
                    _result
                } finally {
                    statement.close()
                }
                return result
            }
            1 -> {
                val connection = input as SQLiteConnection
                // Deletes every row whose offsetId contains argument anywhere: with argument
                // "abc", offsetIds "abc" and "team_abc_2" are both deleted. An empty argument
                // gives the pattern '%%', which matches every non-null offsetId. The characters %
                // and _ inside argument keep their LIKE meaning.
                val _stmt: SQLiteStatement = connection.prepare("DELETE FROM LimitAndOffsetEntity WHERE offsetId LIKE '%' || ? || '%'")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, argument)
                    // A DELETE needs only one step to run. The step's return value is not used, so
                    // the caller cannot learn how many rows were removed.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Delete branches return Unit so that every branch satisfies the Any? return type.
                return Unit
            }
            2 -> {
                val connection = input as SQLiteConnection
                // This uses the same substring match as opId 1, but it reads all matching rows
                // instead of deleting them.
                val _stmt_1: SQLiteStatement = connection.prepare("SELECT * FROM LimitAndOffsetEntity WHERE offsetId LIKE '%' || ? || '%'")
                return try {
                    var _argIndex_1: Int = 1
                    _stmt_1.bindText(_argIndex_1, argument)
                    val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt_1, "offset")
                    val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt_1, "limit")
                    val _columnIndexOfOffsetId: Int = getColumnIndexOrThrow(_stmt_1, "offsetId")
                    val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdatedAt")
                    val _result_1: MutableList<LimitAndOffsetEntity> = mutableListOf()
                    // step returns true once per row and false after the last row, so the loop
                    // collects every match.
                    while (_stmt_1.step()) {
                        val _item: LimitAndOffsetEntity
                        val _tmpOffset: Int
                        // Integer columns come back as Long and are narrowed with toInt. A stored
                        // value outside the Int range wraps around rather than failing.
                        _tmpOffset = _stmt_1.getLong(_columnIndexOfOffset).toInt()
                        val _tmpLimit: Int
                        _tmpLimit = _stmt_1.getLong(_columnIndexOfLimit).toInt()
                        val _tmpOffsetId: String
                        _tmpOffsetId = _stmt_1.getText(_columnIndexOfOffsetId)
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt_1.getLong(_columnIndexOfLastUpdatedAt)
                        _item = LimitAndOffsetEntity(_tmpOffset,_tmpLimit,_tmpOffsetId,_tmpLastUpdatedAt)
                        _result_1.add(_item)
                    }
                    // When nothing matches, an empty list is returned, not null.
                    _result_1
                } finally {
                    _stmt_1.close()
                }
            }

            // This is the exact-match version of opId 2. It returns only the first row whose
            // offsetId equals argument, or null when there is none.
            3 -> {
                val connection = input as SQLiteConnection
                val result_2: LimitAndOffsetEntity?
                val statement_2: SQLiteStatement = connection.prepare("SELECT * FROM LimitAndOffsetEntity WHERE offsetId = ?")
                result_2 = try {
                    statement_2.bindText(1, argument)
                    val offsetIndex_1: Int = getColumnIndexOrThrow(statement_2, "offset")
                    val limitIndex_1: Int = getColumnIndexOrThrow(statement_2, "limit")
                    val offsetIdIndex_1: Int = getColumnIndexOrThrow(statement_2, "offsetId")
                    val lastUpdatedAtIndex_1: Int = getColumnIndexOrThrow(statement_2, "lastUpdatedAt")
                    val _result_2: LimitAndOffsetEntity?
                    if (statement_2.step()) {
                        val _tmpOffset_1: Int
                        _tmpOffset_1 = statement_2.getLong(offsetIndex_1).toInt()
                        val _tmpLimit_1: Int
                        _tmpLimit_1 = statement_2.getLong(limitIndex_1).toInt()
                        val _tmpOffsetId_1: String
                        _tmpOffsetId_1 = statement_2.getText(offsetIdIndex_1)
                        val _tmpLastUpdatedAt_1: Long
                        _tmpLastUpdatedAt_1 = statement_2.getLong(lastUpdatedAtIndex_1)
                        _result_2 =
                            LimitAndOffsetEntity(_tmpOffset_1,_tmpLimit_1,_tmpOffsetId_1,_tmpLastUpdatedAt_1)
                    } else {
                        _result_2 = null
                    }
                    _result_2
                } finally {
                    statement_2.close()
                }
                return result_2
            }

            4 -> {
                val connection = input as SQLiteConnection
                // This delete uses exact equality, unlike opId 1: "abc" removes only the row with
                // offsetId "abc", not "team_abc_2".
                val _stmt_2: SQLiteStatement = connection.prepare("DELETE FROM LimitAndOffsetEntity WHERE offsetId = ?")
                try {
                    var _argIndex_2: Int = 1
                    _stmt_2.bindText(_argIndex_2, argument)
                    _stmt_2.step()
                } finally {
                    _stmt_2.close()
                }
                return Unit
            }
            // Fetches the payment method whose paymentId equals argument, or null when there is
            // none. All of its text columns are read without null checks.
            5 -> {
                val connection = input as SQLiteConnection
                val result_5: PaymentMethodEntity?
                val statement_4: SQLiteStatement = connection.prepare("SELECT * FROM PaymentMethodEntity WHERE paymentId = ?")
                result_5 = try {
                    statement_4.bindText(1, argument)
                    val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(statement_4, "paymentId")
                    val _columnIndexOfPreviewText: Int = getColumnIndexOrThrow(statement_4, "previewText")
                    val _columnIndexOfBrand: Int = getColumnIndexOrThrow(statement_4, "brand")
                    val _columnIndexOfExpired: Int = getColumnIndexOrThrow(statement_4, "expired")
                    val _columnIndexOfExpiresText: Int = getColumnIndexOrThrow(statement_4, "expiresText")
                    val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(statement_4, "isDefault")
                    val _columnIndexOfLastUpdatedAt_4: Int = getColumnIndexOrThrow(statement_4, "lastUpdatedAt")
                    val _result_5: PaymentMethodEntity?
                    if (statement_4.step()) {
                        val _tmpPaymentId: String
                        _tmpPaymentId = statement_4.getText(_columnIndexOfPaymentId)
                        val _tmpPreviewText: String
                        _tmpPreviewText = statement_4.getText(_columnIndexOfPreviewText)
                        val _tmpBrand: String
                        _tmpBrand = statement_4.getText(_columnIndexOfBrand)
                        val _tmpExpired: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers: 0 maps to false and any other value
                        // maps to true, so both 1 and 2 give true.
                        _tmp = statement_4.getLong(_columnIndexOfExpired).toInt()
                        _tmpExpired = _tmp != 0
                        val _tmpExpiresText: String
                        _tmpExpiresText = statement_4.getText(_columnIndexOfExpiresText)
                        val _tmpIsDefault: Boolean
                        val _tmp_1: Int
                        // isDefault uses the same integer-to-boolean rule as expired.
                        _tmp_1 = statement_4.getLong(_columnIndexOfIsDefault).toInt()
                        _tmpIsDefault = _tmp_1 != 0
                        val _tmpLastUpdatedAt_4: Long
                        _tmpLastUpdatedAt_4 = statement_4.getLong(_columnIndexOfLastUpdatedAt_4)
                        _result_5 =
                            PaymentMethodEntity(_tmpPaymentId,_tmpPreviewText,_tmpBrand,_tmpExpired,_tmpExpiresText,_tmpIsDefault,_tmpLastUpdatedAt_4)
                    } else {
                        _result_5 = null
                    }
                    _result_5
                } finally {
                    statement_4.close()
                }
                return result_5
            }

            6 -> {
                val connection = input as SQLiteConnection
                // Collects the portfolioKey of every financial info row whose brokerName equals
                // argument. A broker with no rows yields an empty list.
                val _stmt_3: SQLiteStatement = connection.prepare("SELECT portfolioKey FROM FinancialInfoEntity WHERE brokerName = ?")
                return try {
                    var _argIndex_3: Int = 1
                    _stmt_3.bindText(_argIndex_3, argument)
                    val _result_6: MutableList<Int> = mutableListOf()
                    while (_stmt_3.step()) {
                        val _item_1: Int
                        // Only one column is selected, so the value is read by position 0 instead
                        // of by name lookup.
                        _item_1 = _stmt_3.getLong(0).toInt()
                        _result_6.add(_item_1)
                    }
                    _result_6
                } finally {
                    _stmt_3.close()
                }
            }

            7 -> {
                val connection = input as SQLiteConnection
                // Deletes the subscription rows whose subscriptionId equals argument.
                val _stmt_4: SQLiteStatement = connection.prepare("DELETE FROM UpgradePlanSubscriptionInfoEntity WHERE subscriptionId = ? ")
                try {
                    var _argIndex_4: Int = 1
                    _stmt_4.bindText(_argIndex_4, argument)
                    _stmt_4.step()
                } finally {
                    _stmt_4.close()
                }
                return Unit
            }
            8 -> {
                val connection = input as SQLiteConnection
                // Removes team/offset links whose offsetId equals argument exactly.
                val _stmt_5: SQLiteStatement = connection.prepare("DELETE FROM TeamAndOffsetRef WHERE offsetId = ?")
                try {
                    var _argIndex_5: Int = 1
                    _stmt_5.bindText(_argIndex_5, argument)
                    _stmt_5.step()
                } finally {
                    _stmt_5.close()
                }
                return Unit
            }
            9 -> {
                val connection = input as SQLiteConnection
                // Returns every team/offset link whose offsetId contains argument as a substring,
                // using the same LIKE pattern as opIds 1 and 2.
                val _stmt_6: SQLiteStatement = connection.prepare("SELECT * FROM TeamAndOffsetRef WHERE offsetId LIKE '%' || ? || '%'")
                return try {
                    var _argIndex_6: Int = 1
                    _stmt_6.bindText(_argIndex_6, argument)
                    val _columnIndexOfTeamKey: Int = getColumnIndexOrThrow(_stmt_6, "teamKey")
                    val _columnIndexOfOffsetId_6: Int = getColumnIndexOrThrow(_stmt_6, "offsetId")
                    val _result_9: MutableList<TeamAndOffsetRef> = mutableListOf()
                    while (_stmt_6.step()) {
                        val _item_2: TeamAndOffsetRef
                        val _tmpTeamKey: Int
                        _tmpTeamKey = _stmt_6.getLong(_columnIndexOfTeamKey).toInt()
                        val _tmpOffsetId_6: String
                        _tmpOffsetId_6 = _stmt_6.getText(_columnIndexOfOffsetId_6)
                        _item_2 = TeamAndOffsetRef(_tmpTeamKey,_tmpOffsetId_6)
                        _result_9.add(_item_2)
                    }
                    _result_9
                } finally {
                    _stmt_6.close()
                }
            }

            // Fetches the prompt whose key equals argument, or null when there is none. The
            // backticks around key in the SQL quote the column name so it is read as an
            // identifier.
            10 -> {
                val connection = input as SQLiteConnection
                val result_6: PromptEntity?
                val statement_5: SQLiteStatement = connection.prepare("SELECT * FROM PromptEntity WHERE `key` = ?")
                result_6 = try {
                    statement_5.bindText(1, argument)
                    val keyIndex: Int = getColumnIndexOrThrow(statement_5, "key")
                    val lastUpdatedAtIndex_1: Int = getColumnIndexOrThrow(statement_5, "lastUpdatedAt")
                    val viewedIndex: Int = getColumnIndexOrThrow(statement_5, "viewed")
                    val removeViewedAfterIndex: Int = getColumnIndexOrThrow(statement_5, "removeViewedAfter")
                    val showImmediatelyIndex: Int = getColumnIndexOrThrow(statement_5, "showImmediately")
                    val typePromptIndex: Int = getColumnIndexOrThrow(statement_5, "typePrompt")
                    val valuePromptIndex: Int = getColumnIndexOrThrow(statement_5, "valuePrompt")
                    val _result_10: PromptEntity?
                    if (statement_5.step()) {
                        val _tmpKey: String
                        _tmpKey = statement_5.getText(keyIndex)
                        val _tmpLastUpdatedAt_5: Long
                        _tmpLastUpdatedAt_5 = statement_5.getLong(lastUpdatedAtIndex_1)
                        // viewed is the only nullable column here, so a SQL NULL becomes null
                        // instead of 0.
                        val _tmpViewed: Long?
                        if (statement_5.isNull(viewedIndex)) {
                            _tmpViewed = null
                        } else {
                            _tmpViewed = statement_5.getLong(viewedIndex)
                        }
                        val _tmpRemoveViewedAfter: Long
                        // removeViewedAfter is read without a null check, unlike viewed.
                        _tmpRemoveViewedAfter = statement_5.getLong(removeViewedAfterIndex)
                        val _tmpShowImmediately: Boolean
                        val _tmp_2: Int
                        // showImmediately is stored as an integer, and any non-zero value means
                        // true.
                        _tmp_2 = statement_5.getLong(showImmediatelyIndex).toInt()
                        _tmpShowImmediately = _tmp_2 != 0
                        val _tmpTypePrompt: String
                        _tmpTypePrompt = statement_5.getText(typePromptIndex)
                        val _tmpValuePrompt: String
                        _tmpValuePrompt = statement_5.getText(valuePromptIndex)
                        _result_10 =
                            PromptEntity(_tmpKey,_tmpLastUpdatedAt_5,_tmpViewed,_tmpRemoveViewedAfter,_tmpShowImmediately,_tmpTypePrompt,_tmpValuePrompt)
                    } else {
                        _result_10 = null
                    }
                    _result_10
                } finally {
                    statement_5.close()
                }
                return result_6
            }

            11 -> {
                val connection = input as SQLiteConnection
                // Deletes the prompt whose key equals argument, using the same quoted column name
                // as opId 10.
                val _stmt_7: SQLiteStatement = connection.prepare("DELETE FROM PromptEntity WHERE `key` = ?")
                try {
                    var _argIndex_7: Int = 1
                    _stmt_7.bindText(_argIndex_7, argument)
                    _stmt_7.step()
                } finally {
                    _stmt_7.close()
                }
                return Unit
            }
            12 -> {
                // Passes argument first and the input string second, and returns that call's
                // result.
                return InMemoryCache.containsSubstring(argument, input as String)
            }
            13 -> {
                // Returns a copy of the KYC object with liquidNetWorth set to argument. All other
                // fields keep their values and the input object is left unchanged.
                return (input as InstitutionKyc).copy( liquidNetWorth = argument)
            }
            14 -> {
                // This works like opId 13 but replaces annualIncome.
                return (input as InstitutionKyc).copy( annualIncome = argument)
            }
            15 -> {
                // This works like opId 13 but replaces riskTolerance.
                return (input as InstitutionKyc).copy( riskTolerance = argument)
            }
            16 -> {
                val obj = (input as InstitutionKyc)
                // argument is trimmed before matchBrokerDisplayName runs, so "  x " is matched as
                // "x". The mapped value replaces investmentObjective in the copy.
                return obj.copy(investmentObjective = argument.trim().matchBrokerDisplayName())
            }
            17 -> {
                // let is inline, so the return inside the lambda leaves invoke directly with the
                // prefixed id built from portfolioKey and argument.
                return (input as MainPortfolio).let {
                    return it.portfolioKey.orEmpty().prefixedPortfolioId(argument)
                }
            }
            18 -> {
                // This builds the same prefixed portfolio id as opId 17.
                return (input as MainPortfolio).let {
                    return it.portfolioKey.orEmpty().prefixedPortfolioId(argument)
                }
            }
            19 -> {
                // This builds the same prefixed portfolio id as opId 17.
                return (input as MainPortfolio).let {
                    return it.portfolioKey.orEmpty().prefixedPortfolioId(argument)
                }
            }
            20 -> {
                // Gives argument and the widget UI state to withViewError and returns the state
                // that call produces.
                return UpdateStateWidgetWorker.withViewError(argument, input as PortfolioWidgetUiState)
            }
            21 -> {
                // This works like opId 20 but goes through withWorkError.
                return UpdateStateWidgetWorker.withWorkError(argument, input as PortfolioWidgetUiState)
            }

            22 -> {
                // Passes argument and the input, cast to SemanticsPropertyReceiver, to f and
                // returns its result.
                return f(argument, input as SemanticsPropertyReceiver)
            }
            23 -> {
                 // Casts the input to BrazeUser and passes it with argument to
                 // AddToSubscriptionGroupStep.a.
                 return AddToSubscriptionGroupStep.a(argument, input as BrazeUser)
            }
            24 -> {
                // This mirrors opId 23 using RemoveFromSubscriptionGroupStep.
                return RemoveFromSubscriptionGroupStep.a(argument, input as BrazeUser)
            }
            else -> {
              // Every opId not listed above ends here, so the input must be an x_2.
              return a0_2.a(argument, input as x_2)
            }
        }
    }
}
