/*
 * Runs one of two fixed SQL writes that take a timestamp and an integer key, or passes both values
 * with a Context to LoadingScreenKt.b. caseIndex 0 deletes performance-history rows of one
 * portfolio that are older than the timestamp. caseIndex 1 stamps a contact row's invite and
 * update times, and any other value takes the third path. p1 must have the type its case expects.
 */
package finance.iris.autopilot.data.local.dao

import android.content.Context
import androidx.sqlite.SQLiteConnection
import io.intercom.android.sdk.m5.components.LoadingScreenKt

// caseIndex 0 and 1 run a statement on an SQLiteConnection; any other value takes a Context.
class PerformanceHistoryDelete(
        val _timestamp: Long,
        val _contactKey: Int,
        val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * This form always selects caseIndex 0, the delete. Its parameters are key then timestamp, the
     * reverse of the primary constructor's order.
     */
    constructor(contactKey: Int, timestamp: Long) : this(
        _timestamp = timestamp,
        _contactKey = contactKey,
        caseIndex = 0
    )

    /**
     * p1 is cast per case, so an argument of the wrong type throws ClassCastException. Cases 0 and
     * 1 return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val __sqLiteConnection: SQLiteConnection = p1 as SQLiteConnection
                // The comparison is strict. With key 7 and timestamp 1000, portfolio 7's rows with
                // lastUpdatedAt 999 are deleted and a row at exactly 1000 stays.
                val _tmp: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("DELETE FROM portfolio_performance_history WHERE portfolioKey = ? AND lastUpdatedAt < ?")
                try {
                    var _argIndex: Int = 1
                    _tmp.bindLong(_argIndex, _contactKey.toLong())
                    _argIndex = 2
                    _tmp.bindLong(_argIndex, _timestamp)
                    _tmp.step()
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    _tmp.close()
                }
                return Unit
            }
            1 -> {
                val __sqLiteConnection: SQLiteConnection = p1 as SQLiteConnection
                val _tmp_1: androidx.sqlite.SQLiteStatement = __sqLiteConnection.prepare("UPDATE UserContactEntity SET sentInviteAt = ?, lastUpdatedAt = ? WHERE userContactKey = ?")
                try {
                    var _argIndex_1: Int = 1
                    // The same timestamp is bound to both sentInviteAt and lastUpdatedAt, so after
                    // the update the two columns hold equal values.
                    _tmp_1.bindLong(_argIndex_1, _timestamp)
                    _argIndex_1 = 2
                    _tmp_1.bindLong(_argIndex_1, _timestamp)
                    _argIndex_1 = 3
                    _tmp_1.bindLong(_argIndex_1, _contactKey.toLong())
                    _tmp_1.step()
                } finally {
                    _tmp_1.close()
                }
                return Unit
            }
            else -> return LoadingScreenKt.b(_timestamp, _contactKey, p1 as Context)
        }
    }
}
