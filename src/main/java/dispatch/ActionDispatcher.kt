/*
 * Packs many unrelated single-argument operations into one callable class, picking one of 29
 * numbered branches, or a fallback, from the integer given at construction. The branches cover dot
 * and scrim drawing on Compose draw scopes, an integer scaling, a filtered query for
 * text-processing activities, two string helpers, a vertical slide transition and two negations.
 * They also cover SQLite reads that map rows to entities and statements that empty whole tables.
 * Callers build one instance per case and invoke it with the type that case casts to; the result
 * type likewise depends on the case. The transition case builds further instances of this class
 * (cases 8 and 9) as its offset lambdas, and nothing is kept between calls beyond the fixed index.
 */
package dispatch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.common.extractQuotedText
import finance.iris.autopilot.common.formatKeyValuePair
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity
import finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity
import finance.iris.autopilot.infrastructure.otherServices.function.LambdaCaseDispatcher
import finance.iris.autopilot.presentation.theme.APColor
import kotlin.text.MatchResult

// Shared single-argument function whose behaviour is selected by [caseIndex].
class ActionDispatcher(val caseIndex: Int): (Any?) -> Any? {
    /**
     * The suppression covers casts to generic types such as AnimatedContentTransitionScope<Int>
     * and (Int) -> Int, which erasure leaves unchecked at runtime, so a scope with another state
     * type would fail only later, when its state is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch starts by casting p1 to the type it needs, so a null or mismatched argument
        // throws at that cast before any work is done.
        return when (caseIndex) {
            // Draws an indicator-colored dot at 40% opacity with an 8 dp radius; drawCircle
            // centers it in the draw area by default, and the branch returns Unit.
            0 -> {
                (p1 as DrawScope).run {
                    drawCircle(color = APColor.Indicator.copy(alpha = 0.4f), radius = 8.dp.toPx())
                }
            }
            // The same dot at half the radius (4 dp); the two cases differ only in size.
            1 -> {
                (p1 as DrawScope).run {
                    drawCircle(color = APColor.Indicator.copy(alpha = 0.4f), radius = 4.dp.toPx())
                }
            }
            // Scales an Int by 5% and truncates toward zero: 1000 gives 50, 39 gives 1, and
            // anything from -19 to 19 gives 0.
            2 -> {
                ((p1 as Int) * 0.05f).toInt()
            }
            // Returns the ResolveInfo list of activities that accept ACTION_PROCESS_TEXT for plain
            // text and that this app may start; an empty list means none qualify.
            3 -> {
                val context = p1 as Context
                val packageManager = context.packageManager
                //query all apps that supports PROCESS_TEXT
                packageManager.queryIntentActivities(
                Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                0
                ) //filter all apps that are not exported to you
                    .filter {
                    // Activities in this app's own package are kept even when not exported. A
                    // foreign activity must be exported, and then either require no permission
                    // (null) or require one that checkSelfPermission reports as granted.
                    context.packageName == it.activityInfo.packageName || (it.activityInfo.exported && (it.activityInfo.permission == null || context.checkSelfPermission(
                        it.activityInfo.permission
                    ) == PackageManager.PERMISSION_GRANTED))
                }
            }
            // Passes the argument, cast to String, to formatKeyValuePair and returns its result
            // unchanged.
            4 -> {
                formatKeyValuePair(p1 as String)
            }
            // Hands a kotlin.text MatchResult, as produced by a Regex match, to extractQuotedText
            // and returns whatever it yields.
            5 -> {
                extractQuotedText(p1 as MatchResult)
            }
            // drawContent runs first so that the 40% black rectangle covering the full bounds
            // lands on top as a dimming scrim; swapping the two calls would bury the scrim beneath
            // the content.
            6 -> {
                (p1 as ContentDrawScope).run {
                    drawContent()
                    drawRect(Color.Black.copy(alpha = 0.4f))
                }
            }
            // Transition spec for Int-keyed animated content: it compares targetState with
            // initialState to choose the slide direction and returns a ContentTransform.
            7 -> {
                (p1 as AnimatedContentTransitionScope<Int>).run {
                    // When the new value is larger, the outgoing content uses ActionDispatcher(8),
                    // which negates the full height it is given, so it slides upward out of view;
                    // for example, a height of 120 gives an offset of -120.
                    val transform = if (targetState > initialState) {
                        slideInVertically(initialOffsetY = LambdaCaseDispatcher(3) as (Int) -> Int) + fadeIn() togetherWith
                            slideOutVertically(targetOffsetY = ActionDispatcher(8) as (Int) -> Int) + fadeOut()
                    } else {
                        // In the other case, which includes equal states, ActionDispatcher(9)
                        // negates the height, so the incoming content starts above the container
                        // and slides down into place.
                        slideInVertically(initialOffsetY = ActionDispatcher(9) as (Int) -> Int) + fadeIn() togetherWith
                            slideOutVertically(targetOffsetY = LambdaCaseDispatcher(3) as (Int) -> Int) + fadeOut()
                    }
                    // SizeTransform with clip = false lets the sliding children draw outside the
                    // container's bounds while its size animates, so they are not cut off at the
                    // edges.
                    transform using SizeTransform(clip = false)
                }
            }
            // Negates an Int for use as the slide-out offset in case 7; because of overflow,
            // Int.MIN_VALUE negates to itself.
            8 -> {
                -(p1 as Int)
            }
            // An identical negation, used as the slide-in offset in case 7.
            9 -> {
                -(p1 as Int)
            }
            // Removes every row of AllocationHistoryEntity. step runs the DELETE, and its boolean
            // is ignored because a DELETE yields no result rows. The finally block closes the
            // prepared statement even when step throws, and the case returns Unit.
            10 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM AllocationHistoryEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Loads every AutopilotSettingsEntity row into a new list, in whatever order SQLite
            // returns them; an empty table yields an empty list.
            11 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM AutopilotSettingsEntity")
                try {
                    // All column indices are resolved by name once, before iterating.
                    // getColumnIndexOrThrow throws if the SELECT * result lacks any of these
                    // columns, so a schema mismatch surfaces here rather than as misread data.
                    val _columnIndexOfString: Int = getColumnIndexOrThrow(_stmt, "key")
                    val _columnIndexOfInt: Int = getColumnIndexOrThrow(_stmt,
                        "autoPilotSettingsKey")
                    val _columnIndexOfInt1: Int = getColumnIndexOrThrow(_stmt,
                        "slavePortfolioKey")
                    val _columnIndexOfInt2: Int = getColumnIndexOrThrow(_stmt,
                        "masterPortfolioKey")
                    val _columnIndexOfString1: Int = getColumnIndexOrThrow(_stmt,
                        "setupStatus")
                    val _columnIndexOfDouble: Int = getColumnIndexOrThrow(_stmt,
                        "allocationAmount")
                    val _columnIndexOfDouble1: Int = getColumnIndexOrThrow(_stmt,
                        "amountPending")
                    val _columnIndexOfBoolean: Int = getColumnIndexOrThrow(_stmt,
                        "portfolioConfirmationRequired")
                    val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                    val _columnIndexOfLong1: Int = getColumnIndexOrThrow(_stmt, "initiatedAt")
                    val _columnIndexOfBoolean1: Int = getColumnIndexOrThrow(_stmt,
                        "shortCircuited")
                    val _columnIndexOfLong2: Int = getColumnIndexOrThrow(_stmt,
                        "lastUpdatedAt")
                    val _result: MutableList<AutopilotSettingsEntity?> = ArrayList()
                    // Each step moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        val _item:AutopilotSettingsEntity
                        val _tmpKey: String
                        // key here, and lastUpdatedAt below, are read without a null check because
                        // the entity takes them as non-null; every other column maps SQL NULL to a
                        // Kotlin null.
                        _tmpKey = _stmt.getText(_columnIndexOfString)
                        val _tmpAutoPilotSettingsKey: Int?
                        if (_stmt.isNull(_columnIndexOfInt)) {
                            _tmpAutoPilotSettingsKey = null
                        } else {
                            // Integer columns come back as Long and are narrowed with toInt, which
                            // keeps only the low 32 bits.
                            _tmpAutoPilotSettingsKey = _stmt.getLong(_columnIndexOfInt).toInt()
                        }
                        val _tmpSlavePortfolioKey: Int?
                        if (_stmt.isNull(_columnIndexOfInt1)) {
                            _tmpSlavePortfolioKey = null
                        } else {
                            _tmpSlavePortfolioKey = _stmt.getLong(_columnIndexOfInt1).toInt()
                        }
                        val _tmpMasterPortfolioKey: Int?
                        if (_stmt.isNull(_columnIndexOfInt2)) {
                            _tmpMasterPortfolioKey = null
                        } else {
                            _tmpMasterPortfolioKey = _stmt.getLong(_columnIndexOfInt2).toInt()
                        }
                        val _tmpSetupStatus: String?
                        if (_stmt.isNull(_columnIndexOfString1)) {
                            _tmpSetupStatus = null
                        } else {
                            _tmpSetupStatus = _stmt.getText(_columnIndexOfString1)
                        }
                        val _tmpAllocationAmount: Double?
                        if (_stmt.isNull(_columnIndexOfDouble)) {
                            _tmpAllocationAmount = null
                        } else {
                            _tmpAllocationAmount = _stmt.getDouble(_columnIndexOfDouble)
                        }
                        val _tmpAmountPending: Double?
                        if (_stmt.isNull(_columnIndexOfDouble1)) {
                            _tmpAmountPending = null
                        } else {
                            _tmpAmountPending = _stmt.getDouble(_columnIndexOfDouble1)
                        }
                        // Booleans are stored as integers: NULL stays null, 0 becomes false, and
                        // any other value, such as 1 or 2, becomes true.
                        val _tmpPortfolioConfirmationRequired: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfBoolean)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfBoolean).toInt()
                        }
                        _tmpPortfolioConfirmationRequired = if (_tmp == null) null else _tmp != 0
                        val _tmpDeletedAt: Long?
                        if (_stmt.isNull(_columnIndexOfLong)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _stmt.getLong(_columnIndexOfLong)
                        }
                        val _tmpInitiatedAt: Long?
                        if (_stmt.isNull(_columnIndexOfLong1)) {
                            _tmpInitiatedAt = null
                        } else {
                            _tmpInitiatedAt = _stmt.getLong(_columnIndexOfLong1)
                        }
                        val _tmpShortCircuited: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfBoolean1)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfBoolean1).toInt()
                        }
                        _tmpShortCircuited = if (_tmp_1 == null) null else _tmp_1 != 0
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLong2)
                        // The constructor arguments follow the entity's parameter order and match
                        // the column reads above one to one.
                        _item =
                            AutopilotSettingsEntity(_tmpKey,_tmpAutoPilotSettingsKey,_tmpSlavePortfolioKey,_tmpMasterPortfolioKey,_tmpSetupStatus,_tmpAllocationAmount,_tmpAmountPending,_tmpPortfolioConfirmationRequired,_tmpDeletedAt,_tmpInitiatedAt,_tmpShortCircuited,_tmpLastUpdatedAt)
                        _result.add(_item)
                    }
                    // The list is the value of the try block, so it is returned after finally has
                    // closed the statement.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Empties AutopilotSettingsEntity, the table that case 11 reads.
            12 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM AutopilotSettingsEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            13 -> {
                val connection = p1 as SQLiteConnection
                // SQLite ignores the leading space and matches table names case-insensitively, so
                // this lowercase name refers to the table whatever casing it was declared with.
                val statement = connection.prepare(" DELETE FROM brokersinformationentity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            14 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM cacheEntry")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            15 -> {
                val connection = p1 as SQLiteConnection
                // The same pattern as the other wipes: a single unconditional DELETE with no WHERE
                // clause, so the whole table is emptied in one step.
                val statement = connection.prepare("DELETE FROM CacheKeysEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            16 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM disclaimers")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            17 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM DiscoverPortfolioEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            18 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM StatsLeaderboardEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Reads at most one SlavePerformancesGetEntity row. With LIMIT 1 and no ORDER BY,
            // which row comes back is up to SQLite when several exist, and an empty table yields
            // null.
            19 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare(" SELECT * FROM SlavePerformancesGetEntity limit 1")
                try {
                    val _columnIndexOfInt: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfString: Int = getColumnIndexOrThrow(_stmt, "payload")
                    val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _result: SlavePerformancesGetEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfInt).toInt()
                        val _tmpPayload: String
                        _tmpPayload = _stmt.getText(_columnIndexOfString)
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLong)
                        _result =
                            SlavePerformancesGetEntity(_tmpId,_tmpPayload,_tmpLastUpdatedAt)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            20 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM RecurringInvestmentEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            21 -> {
                val connection = p1 as SQLiteConnection
                // Empties SlavePerformancesGetEntity, after which cases 19 and 22 return null.
                val statement = connection.prepare("DELETE FROM SlavePerformancesGetEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Runs exactly the same query and mapping as case 19, returning the first row or null.
            22 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare(" SELECT * FROM SlavePerformancesGetEntity limit 1")
                try {
                    val _columnIndexOfInt: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfString: Int = getColumnIndexOrThrow(_stmt, "payload")
                    val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _result: SlavePerformancesGetEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfInt).toInt()
                        val _tmpPayload: String
                        _tmpPayload = _stmt.getText(_columnIndexOfString)
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLong)
                        _result =
                            SlavePerformancesGetEntity(_tmpId,_tmpPayload,_tmpLastUpdatedAt)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            23 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM SlaveAutoPilotPortfoliosGetEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            24 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM InstitutionKycEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            25 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM InstitutionEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Empties MobileAppEntity, the table that case 27 lists.
            26 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM MobileAppEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Loads all MobileAppEntity rows. mobileAppKey, app and lastUpdatedAt are all read as
            // non-null, with the key narrowed from Long to Int, and an empty table gives an empty
            // list.
            27 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM MobileAppEntity")
                try {
                    val _columnIndexOfInt: Int = getColumnIndexOrThrow(_stmt, "mobileAppKey")
                    val _columnIndexOfString: Int = getColumnIndexOrThrow(_stmt, "app")
                    val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                    val _result: MutableList<MobileAppEntity?> = ArrayList()
                    while (_stmt.step()) {
                        val _item:MobileAppEntity
                        val _tmpMobileAppKey: Int
                        _tmpMobileAppKey = _stmt.getLong(_columnIndexOfInt).toInt()
                        val _tmpApp: String
                        _tmpApp = _stmt.getText(_columnIndexOfString)
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLong)
                        _item =
                            MobileAppEntity(_tmpMobileAppKey,_tmpApp,_tmpLastUpdatedAt)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            28 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM NewPositionEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                // This fallback serves every index not matched above, including negative values
                // and values over 28, so any such index empties PaymentMethodEntity.
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM PaymentMethodEntity")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
